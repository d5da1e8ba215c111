/*
 * The favourites screen's views, grouped as follows: loading and error-reload areas, the swipe
 * list, the not-logged-in prompt, the manage toggle and its label, and a bottom bar. In that bar,
 * the 全选 and 失效 groups each have an outer layout, a tappable area, a check box, a prompt and a
 * count between two bracket views, next to the delete area.
 */
package com.valnetec.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 收藏页面接口: the views CollectPresenterImpl fills.
 */
public interface CollectView {
    /**
     * Supplies the activity used for login checks, for starting the login screen and for the
     * adapter.
     */
    Activity getHostActivity();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageView();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    RecyclerView getRecyclerGoodsList();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getNotLoginLayout();

    LinearLayout getCollectManageLayout();

    TextView getCollectManageView();

    LinearLayout getAllBaseLayout();

    CheckBox getInvalidCheckBox();

    LinearLayout getAllCbxLayout();

    CheckBox getCollectAllCheckBox();

    TextView getCollectAllRemindView();

    TextView getCollectAllBracket1View();

    /**
     * The presenter writes the favourites count here after each successful load.
     */
    TextView getCollectAllNumView();

    TextView getCollectAllBracket2View();

    LinearLayout getInvalidBaseLayout();

    LinearLayout getInvalidCbxLayout();

    TextView getInvalidRemindView();

    TextView getInvalidBracket1View();

    TextView getInvalidNumView();

    TextView getInvalidBracket2View();

    LinearLayout getCollectDeleteLayout();
}
