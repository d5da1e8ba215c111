package com.valnetec.shoppingguide.page.favorite.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.AppTestBase;
import com.valnetec.shoppingguide.host.Phone;
import com.valnetec.shoppingguide.page.index.IndexActivity;
import com.valnetec.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.valnetec.shoppingguide.page.personal.login.UserLoginActivity;
import com.valnetec.shoppingguide.util.logging.LoginChecker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// A tall screen, so every favourite's row is laid out.
@Config(qualifiers = "h1000dp")
public class CollectPresenterImplTest extends AppTestBase {
    private static final String ALL = "[碎花连衣裙 夏季新款, 商务衬衫 男 长袖, 每日坚果 30包 已失效, 丝绒口红 哑光, 收纳箱 大号 已失效]";
    private IndexActivity activity;

    @Before
    public void setUp() {
        activity = launch();
    }

    @Test
    public void signedOutAsksToSignInOnceAndSignedInListsTheFavourites() {
        showCollectTab();
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), first.getComponent().getClassName());
        View page = Phone.page(activity, IndexCollectFragment.class);
        assertEquals("[我的收藏, 登录后可查看收藏的商品, 登录]", Phone.texts(page).toString());
        showCollectTab();
        assertNull(shadowOf(activity).getNextStartedActivity());

        page.findViewById(R.id.am).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(UserLoginActivity.class, signIn).setup().get()
                .findViewById(R.id.login_button).performClick();
        controller.pause().resume();
        Phone.settle();
        assertEquals(ALL, rows(page, false).toString());
        assertEquals(View.GONE, page.findViewById(R.id.o1).getVisibility());
    }

    @Test
    public void manageSelectsAllOrInvalidAndDeletesTheSelected() {
        signIn();
        showCollectTab();
        View page = Phone.page(activity, IndexCollectFragment.class);
        page.findViewById(R.id.lj).performClick();
        assertEquals("[完成]", Phone.texts(page.findViewById(R.id.lj)).toString());
        assertEquals("[全选, (, 5, ), 失效商品, (, 2, ), 删除]", Phone.texts(bar(page)).toString());

        page.findViewById(R.id.l_).performClick();
        assertEquals(ALL, rows(page, true).toString());
        page.findViewById(R.id.aw).performClick();
        assertEquals("[]", rows(page, true).toString());
        page.findViewById(R.id.na).performClick();
        assertEquals("[每日坚果 30包 已失效, 收纳箱 大号 已失效]", rows(page, true).toString());
        assertEquals(false, ((CheckBox) page.findViewById(R.id.aw)).isChecked());
        assertEquals(true, ((CheckBox) page.findViewById(R.id.ax)).isChecked());

        page.findViewById(R.id.li).performClick();
        Phone.settle();
        assertEquals("[碎花连衣裙 夏季新款, 商务衬衫 男 长袖, 丝绒口红 哑光]", rows(page, false).toString());
        assertEquals("[全选, (, 3, ), 失效商品, (, 0, ), 删除]", Phone.texts(bar(page)).toString());

        page.findViewById(R.id.lj).performClick();
        assertEquals("[管理]", Phone.texts(page.findViewById(R.id.lj)).toString());
        assertEquals("[]", Phone.texts(bar(page)).toString());
    }

    @Test
    public void failedLoadShowsErrorAndReloadLoadsTheList() throws Exception {
        signIn();
        server.stop();
        activity.findViewById(R.id.index_tab_collect).performClick();
        View page = Phone.page(activity, IndexCollectFragment.class);
        assertEquals("[正在加载收藏...]", Phone.texts(page.findViewById(R.id.nt)).toString());
        Phone.settle();
        assertEquals(View.GONE, page.findViewById(R.id.nt).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ly).getVisibility());

        server.start(server.getPort());
        page.findViewById(R.id.ah).performClick();
        Phone.settle();
        assertEquals(View.GONE, page.findViewById(R.id.ly).getVisibility());
        assertEquals(ALL, rows(page, false).toString());
    }

    private void signIn() {
        activity.getSharedPreferences(LoginChecker.PREFS, Context.MODE_PRIVATE).edit()
                .putString(LoginChecker.KEY_USER_ID, UserLoginActivity.TEST_USER_ID).commit();
    }

    // Shows the tab anew (home first), so it loads again.
    private void showCollectTab() {
        activity.findViewById(R.id.index_tab_home).performClick();
        activity.findViewById(R.id.index_tab_collect).performClick();
        Phone.settle();
    }

    // The manage bar at the bottom.
    private static View bar(View page) {
        return (View) page.findViewById(R.id.l9).getParent();
    }

    // The rows' titles, with the invalid mark where shown; only rows whose box is checked if asked.
    private static List<String> rows(View page, boolean checkedOnly) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.ve);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CheckBox box = (CheckBox) row.findViewById(R.id.collect_check);
            if (box != null && (!checkedOnly || box.isShown() && box.isChecked())) {
                rows.add(((TextView) row.findViewById(R.id.goods_title)).getText()
                        + (row.findViewById(R.id.collect_invalid).isShown() ? " 已失效" : ""));
            }
        }
        return rows;
    }
}
