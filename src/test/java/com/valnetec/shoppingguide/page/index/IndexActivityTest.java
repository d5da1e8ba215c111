/*
 * Drives the index screen's bottom tab bar under Robolectric. Each test launches the activity,
 * clicks views by id, lets queued work run with Phone.settle, and then checks which
 * BaseChildFragment pages are visible. shownPages counts the fragments in the support fragment
 * manager that are BaseChildFragment and not hidden, so a count of 1 means a tab switch hides the
 * previous page rather than showing another one beside it. Other tests check that back first
 * closes the home grid and only then finishes the activity, and that a recreated activity takes up
 * its restored pages without adding duplicates.
 */
package com.valnetec.shoppingguide.page.index;

import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.AppTestBase;
import com.valnetec.shoppingguide.host.Phone;
import com.valnetec.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.valnetec.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.valnetec.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.valnetec.shoppingguide.page.index.home.IndexHomeFragment;
import com.valnetec.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class IndexActivityTest extends AppTestBase {
    private IndexActivity activity;

    @Before
    public void setUp() {
        activity = launch();
    }

    @Test
    public void tabBarShowsOnePageAtATime() {
        // The three arrays are parallel: index i pairs a tab id, the page class that tab must
        // show, and a view id that this page's layout must contain. Reordering one array without
        // the others breaks the test.
        int[] tabs = {R.id.index_tab_home, R.id.index_tab_category, R.id.index_tab_ddq, R.id.index_tab_nine,
                R.id.index_tab_collect};
        List<Class<? extends BaseChildFragment>> pages = Arrays.asList(IndexHomeFragment.class,
                IndexCategoryPro1Fg.class, IndexDdqNewFragment.class, IndexNineNewFragment.class,
                IndexCollectFragment.class);
        int[] boundViews = {R.id.a3u, R.id.vi, R.id.sq, R.id.st, R.id.ve};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // settle drains the main looper 21 times over about 800 ms, so the posted page switch
            // and any answers have run before the checks.
            Phone.settle();
            assertTrue(activity.findViewById(tabs[i]).isSelected());
            assertEquals(1, shownPages());
            // Phone.page throws an AssertionError when no non-hidden instance of the class exists,
            // so this line also proves that the clicked tab's page is the one shown.
            assertNotNull(Phone.page(activity, pages.get(i)).findViewById(boundViews[i]));
        }
    }

    @Test
    public void backClosesTheOpenGridFirstThenLeaves() {
        Phone.settle();
        View mask = Phone.page(activity, IndexHomeFragment.class).findViewById(R.id.kx);
        Phone.page(activity, IndexHomeFragment.class).findViewById(R.id.qs).performClick();
        // The mask R.id.kx is looked up once, before the grid is opened, and is checked again
        // after the first back press.
        assertEquals(View.VISIBLE, mask.getVisibility());

        pressBack();
        Phone.settle();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, mask.getVisibility());

        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreateTakesUpTheRestoredPages() {
        activity.findViewById(R.id.index_tab_ddq).performClick();
        Phone.settle();
        activity = controller.recreate().get();
        Phone.settle();
        assertEquals(1, shownPages());
        assertTrue(activity.findViewById(R.id.index_tab_ddq).isSelected());
        assertNotNull(Phone.page(activity, IndexDdqNewFragment.class).findViewById(R.id.sq));

        activity.findViewById(R.id.index_tab_home).performClick();
        Phone.settle();
        assertEquals(1, shownPages());
        // Exactly two fragments remain in the manager, the restored ddq page and the newly shown
        // home page; a larger count would mean recreation added pages again.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }

    private long shownPages() {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseChildFragment && !f.isHidden()).count();
    }

    private void pressBack() {
        // Sends a down event and then an up event for the back key, as a physical key press
        // produces both.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
