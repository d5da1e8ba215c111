/*
 * Checks the ddq tab. Its round list R.id.sq must be built from the rounds data, and clicking a
 * round must move the pager R.id.a3u to that round. That round's goods list must hold only its own
 * goods and, once fully loaded, show the end view R.id.ma. shownGoods finds the visible round
 * through getUserVisibleHint on the tab's child fragments and stores that round's RecyclerView in
 * shownList. It must therefore run before the scroll step that uses shownList.
 */
package com.valnetec.shoppingguide.page.index.ddq;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.AppTestBase;
import com.valnetec.shoppingguide.host.Phone;
import com.valnetec.shoppingguide.model.NormGoodsBean;
import com.valnetec.shoppingguide.page.goodslist.GoodsListAdapter;
import com.valnetec.shoppingguide.page.index.IndexActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class IndexDdqNewFragmentTest extends AppTestBase {
    private IndexActivity activity;
    /**
     * Set only as a side effect of shownGoods, and null until that method has run.
     */
    private RecyclerView shownList;

    @Before
    public void setUp() {
        activity = launch();
    }

    @Test
    public void roundsFromTheDataAndTheSecondRoundListsItsGoodsOnly() {
        activity.findViewById(R.id.index_tab_ddq).performClick();
        Phone.settle();
        View page = Phone.page(activity, IndexDdqNewFragment.class);
        RecyclerView rounds = (RecyclerView) page.findViewById(R.id.sq);
        assertEquals("[08:00 已开抢, 12:00 抢购中, 20:00 即将开始]", Phone.texts(rounds).toString());

        // All three rounds are shown, as the assertion above proves, so child 1 is the second
        // round row, 12:00.
        rounds.getChildAt(1).performClick();
        Phone.settle();
        assertEquals(1, ((ViewPager) page.findViewById(R.id.a3u)).getCurrentItem());
        assertEquals("[纯棉T恤 女 宽松, 蕾丝半身裙, 休闲夹克 春秋, 辣条零食 大礼包, 丝绒口红 哑光, 抽纸 30包整箱]",
                shownGoods().toString());
        // 全部加载后是咚咚抢的结束样式
        shownList.scrollToPosition(shownList.getAdapter().getItemCount() - 1);
        Phone.settle();
        assertEquals(View.VISIBLE, shownList.findViewById(R.id.ma).getVisibility());
    }

    @Test
    public void failedRequestShowsErrorAndReloadLoadsAgain() throws Exception {
        server.stop();
        activity.findViewById(R.id.index_tab_ddq).performClick();
        Phone.settle();
        View page = Phone.page(activity, IndexDdqNewFragment.class);
        // With the server stopped, the rounds request fails and the error view R.id.ly must be
        // visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ly).getVisibility());

        server.start(server.getPort());
        page.findViewById(R.id.ah).performClick();
        Phone.settle();
        assertEquals(View.GONE, page.findViewById(R.id.ly).getVisibility());
        // After the reload the round list again has three rows, the same as the three rounds
        // listed in the first test.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.sq)).getAdapter().getItemCount());
    }

    private List<String> shownGoods() {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.index_content);
        List<String> titles = new ArrayList<>();
        for (Fragment round : tab.getChildFragmentManager().getFragments()) {
            // Only the round page with its visible hint set is read. If several reported it,
            // titles would mix their goods and shownList would end on the last one.
            if (round.getUserVisibleHint()) {
                shownList = (RecyclerView) round.getView().findViewById(R.id.goods_list_recycler);
                // Titles come from the adapter's goods rather than from on-screen rows, so goods
                // that are loaded but off screen count too.
                for (NormGoodsBean goods : ((GoodsListAdapter) shownList.getAdapter()).getGoods()) {
                    titles.add(goods.getTitle());
                }
            }
        }
        return titles;
    }
}
