/*
 * Declares the widgets and host objects that NineNewPresenter reads and changes. These are the
 * category navigation grid, the pager with its tab strip, the pull-to-refresh container, the
 * loading and error-reload layouts, and the activity and child fragment manager it needs for
 * requests and pages.
 */
package com.valnetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 九块九页面接口: the views NineNewPresenter fills.
 */
public interface NineNewView {
    RecyclerView getRecyclerNineNewNavigation();

    FrameLayout getIndicatorBase();

    LinearLayout getLinearLoading();

    ViewPager getViewpager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AppBarLayout getAppBarLayout();

    CustomTabLayout getTabLayout();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    Activity getHostActivity();

    /**
     * The presenter hands this manager to its FragmentStatePagerAdapter, so the goods pages live
     * under it.
     */
    FragmentManager getChildManager();
}
