/*
 * Checks the nine tab. The navigation list R.id.st and the strip R.id.bt must both show the five
 * categories, and clicking a navigation entry must move the pager R.id.a3u to that category.
 * onRefresh must then rebuild the pages and end the refreshing state. shownPage returns the first
 * child fragment of the content fragment whose visible hint is set. goodsOf reads titles from that
 * page's adapter rather than from the screen. The last test checks that the static swipe layout
 * and the top layout are set to null on destroy.
 */
package com.valnetec.shoppingguide.page.index.nine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

public class IndexNineNewFragmentTest extends AppTestBase {
    private IndexActivity activity;

    @Before
    public void setUp() {
        activity = launch();
    }

    @Test
    public void navigationAndTabsPagesOfNineNineGoodsAndRefreshReloads() {
        activity.findViewById(R.id.index_tab_nine).performClick();
        Phone.settle();
        View page = Phone.page(activity, IndexNineNewFragment.class);
        RecyclerView navigation = (RecyclerView) page.findViewById(R.id.st);
        assertEquals("[女装, 男装, 美食, 美妆, 居家]", Phone.texts(navigation).toString());
        assertEquals("[女装, 男装, 美食, 美妆, 居家]", Phone.texts(page.findViewById(R.id.bt)).toString());

        // All five entries are shown, as the assertion above proves, so child 2 is the third
        // category and the pager must go to position 2.
        navigation.getChildAt(2).performClick();
        Phone.settle();
        ViewPager pager = (ViewPager) page.findViewById(R.id.a3u);
        assertEquals(2, pager.getCurrentItem());
        Fragment before = shownPage();
        assertEquals("[辣条零食 大礼包, 手撕面包 早餐, 海苔零食 脆片]", goodsOf(before).toString());

        SwipeToLoadLayout swipe = (SwipeToLoadLayout) page.findViewById(R.id.vb);
        // Puts the layout into the refreshing state by hand and calls onRefresh directly on the
        // content fragment. The fragment itself must then end refreshing.
        swipe.setRefreshing(true);
        ((IndexNineNewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.index_content)).onRefresh();
        Phone.settle();
        assertFalse(swipe.isRefreshing());
        // assertNotSame proves that refresh made a new page fragment instead of reloading the old
        // one. The same three goods prove that the new page loaded the same category.
        assertNotSame(before, shownPage());
        assertEquals("[辣条零食 大礼包, 手撕面包 早餐, 海苔零食 脆片]", goodsOf(shownPage()).toString());
    }

    @Test
    public void destroyedPageKeepsNoStaticViews() {
        activity.findViewById(R.id.index_tab_nine).performClick();
        Phone.settle();
        controller.pause().stop().destroy();
        assertNull(IndexNineNewFragment.swipeToLoadLayout);
        assertNull(IndexNineNewFragment.getTopRelativeLayout());
    }

    private Fragment shownPage() {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.index_content);
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                return page;
            }
        }
        // Stops the test with a clear message when no child page has its visible hint set.
        throw new AssertionError("no page shown");
    }

    private static List<String> goodsOf(Fragment page) {
        RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.goods_list_recycler);
        List<String> titles = new ArrayList<>();
        // Titles follow the adapter's goods list in order, including rows that are not on screen.
        for (NormGoodsBean goods : ((GoodsListAdapter) list.getAdapter()).getGoods()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }
}
