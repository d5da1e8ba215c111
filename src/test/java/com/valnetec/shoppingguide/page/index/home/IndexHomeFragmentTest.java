/*
 * Checks the home tab: its category strip R.id.bt and pager R.id.a3u, paged loading of each
 * category's goods, the grid opened by R.id.qs that jumps to a category, and push intents
 * delivered through newIntent. It also checks that destroying the activity clears the fragment's
 * static homeViewPager and grid panel. setUp launches and settles the activity, then caches the
 * home page view and its pager for every test. pageView takes the fragment that the adapter's
 * instantiateItem gives for a position and returns its view.
 */
package com.valnetec.shoppingguide.page.index.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.aapush.bean.IntentDataBean;
import com.valnetec.shoppingguide.AppTestBase;
import com.valnetec.shoppingguide.host.Phone;
import com.valnetec.shoppingguide.ui.widget.HackyViewPager;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class IndexHomeFragmentTest extends AppTestBase {
    private View page;
    private HackyViewPager pager;

    @Before
    public void setUp() {
        launch();
        Phone.settle();
        page = Phone.page(controller.get(), IndexHomeFragment.class);
        pager = (HackyViewPager) page.findViewById(R.id.a3u);
    }

    @Test
    public void categoryPagesListTheirGoodsUntilAllLoaded() {
        // Six entries: 精选 comes first, followed by the same five categories that the other tabs
        // show.
        assertEquals("[精选, 女装, 男装, 美食, 美妆, 居家]", Phone.texts(page.findViewById(R.id.bt)).toString());

        pager.setCurrentItem(1);
        Phone.settle();
        RecyclerView list = (RecyclerView) pageView(1).findViewById(R.id.goods_list_recycler);
        assertEquals("碎花连衣裙 夏季新款", Phone.texts(list).get(0));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Phone.settle();
        // After one load-more the adapter holds 8 + 2 items. The same + 2 appears in every count
        // in this file, so only the first term changes with loading.
        assertEquals(8 + 2, list.getAdapter().getItemCount());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Phone.settle();
        // A second scroll to the end finds nothing more to load, and the all-loaded view R.id.mb
        // must be visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.mb).getVisibility());
    }

    @Test
    public void gridItemTurnsToItsPage() {
        page.findViewById(R.id.qs).performClick();
        GridView grid = (GridView) page.findViewById(R.id.dy);
        assertEquals(6, grid.getAdapter().getCount());
        // Clicking item 3 must move the pager to page 3 and hide the mask R.id.kx that opening the
        // grid made visible.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        Phone.settle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, page.findViewById(R.id.kx).getVisibility());
    }

    @Test
    public void pushOpensItsUrlOrTheFirstPage() {
        // A push of type 6 carries a url and must start an activity whose data string is exactly
        // that url.
        controller.newIntent(push(6, "https://activity.example/push"));
        assertEquals("https://activity.example/push",
                shadowOf(controller.get()).getNextStartedActivity().getDataString());

        RecyclerView first = (RecyclerView) pageView(0).findViewById(R.id.goods_list_recycler);
        first.scrollToPosition(first.getAdapter().getItemCount() - 1);
        // Page 0 is scrolled to its end and then left, so that both the extra load and the later
        // return to page 0 can be observed.
        pager.setCurrentItem(1);
        Phone.settle();
        assertEquals(12 + 2, first.getAdapter().getItemCount());
        controller.newIntent(push(13, null));
        Phone.settle();
        assertEquals(0, pager.getCurrentItem());
        // Before the push page 0 held 12 + 2 items. A push of type 13 without a url must bring the
        // pager back to 0 and reload page 0 down to its first 6 + 2.
        assertEquals(6 + 2, first.getAdapter().getItemCount());
    }

    @Test
    public void destroyedPageKeepsNoStaticViews() {
        controller.pause().stop().destroy();
        // Destroy must set both static fields to null; otherwise they would keep views of a
        // destroyed activity alive.
        assertNull(IndexHomeFragment.homeViewPager);
        assertNull(IndexHomeFragment.getRelativeGridPanel());
    }

    private View pageView(int position) {
        PagerAdapter adapter = pager.getAdapter();
        return ((Fragment) adapter.instantiateItem(pager, position)).getView();
    }

    private static Intent push(int type, String url) {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(type);
        bean.setUrl(url);
        // putExtra with a bean compiles only if IntentDataBean is Serializable or Parcelable. The
        // two keys must match the ones the app reads to treat the intent as a push.
        return new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
    }
}
