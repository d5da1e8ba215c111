/*
 * Checks the category tab page. It must build one vertical tab per category, move a
 * VerticalViewPager to the chosen category, and list that category's rows in a RecyclerView.
 * pageOf finds a pager child by the first shown text of its list, not by child index. The other
 * tests cover listing the same category again after the activity is recreated, and recovering from
 * a failed request through the reload view R.id.ah.
 */
package com.valnetec.shoppingguide.page.index.category1;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.AppTestBase;
import com.valnetec.shoppingguide.host.Phone;
import com.valnetec.shoppingguide.page.index.IndexActivity;
import com.valnetec.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class IndexCategoryPro1FgTest extends AppTestBase {
    private IndexActivity activity;

    @Before
    public void setUp() {
        activity = launch();
    }

    @Test
    public void tabsFromTheDataAndTheSecondTabTurnsToItsRows() {
        activity.findViewById(R.id.index_tab_category).performClick();
        Phone.settle();
        VerticalTabLayout tabs = (VerticalTabLayout) activity.findViewById(R.id.vi);
        assertEquals(5, tabs.getTabCount());
        // Phone.texts keeps only shown, non-empty TextViews in layout order, so this string fixes
        // both the tab labels and their order.
        assertEquals("[女装, 男装, 美食, 美妆, 居家]", Phone.texts(tabs).toString());

        tabs.getTabAt(1).performClick();
        Phone.settle();
        VerticalViewPager pager = (VerticalViewPager) activity.findViewById(R.id.a38);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView.Adapter rows = pageOf(pager, "男装").getAdapter();
        int[] types = new int[rows.getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = rows.getItemViewType(i);
        }
        // The adapter's view types, row by row, must be exactly 4, 2, 1, 1, 1. Adding or
        // reordering rows in the data of the 男装 category changes this string.
        assertEquals("[4, 2, 1, 1, 1]", Arrays.toString(types));
        assertEquals("[男装, 衬衫, 夹克, 休闲裤]", Phone.texts(pageOf(pager, "男装")).toString());
    }

    @Test
    public void recreateListsTheShownCategoryAgain() {
        activity.findViewById(R.id.index_tab_category).performClick();
        Phone.settle();
        activity = controller.recreate().get();
        Phone.settle();
        VerticalViewPager pager = (VerticalViewPager) activity.findViewById(R.id.a38);
        // After recreate, the first category 女装 must be listed again, which shows that the
        // restored page loads its rows instead of staying empty.
        assertEquals("[女装, 连衣裙, T恤, 半身裙]", Phone.texts(pageOf(pager, "女装")).toString());
    }

    @Test
    public void failedRequestShowsErrorAndReloadLoadsAgain() throws Exception {
        // Stopping the server before the tab is opened makes the first category request fail.
        // Restarting it later on getPort() keeps the same address in use.
        server.stop();
        activity.findViewById(R.id.index_tab_category).performClick();
        Phone.settle();
        View page = Phone.page(activity, IndexCategoryPro1Fg.class);
        View error = page.findViewById(R.id.ly);
        assertEquals(View.VISIBLE, error.getVisibility());

        server.start(server.getPort());
        // The reload view is clicked on the page's own view. Success means the error view is GONE
        // and all five tabs are built.
        page.findViewById(R.id.ah).performClick();
        Phone.settle();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(5, ((VerticalTabLayout) page.findViewById(R.id.vi)).getTabCount());
    }

    /**
     * Throws AssertionError when no page's first shown text equals title. Phone.texts(page).get(0)
     * also throws if some page shows no text at all.
     */
    private static RecyclerView pageOf(VerticalViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView page = (RecyclerView) pager.getChildAt(i).findViewById(R.id.category_page_recycler);
            if (Phone.texts(page).get(0).equals(title)) {
                return page;
            }
        }
        throw new AssertionError("no page of " + title);
    }
}
