/*
 * Lets a host hand over its activity, a recycler view with its grid layout manager and
 * swipe-to-load layout, and its header, side panel, title, subtitle, footer and divider views.
 * Code holding only this interface can then drive them.
 */
package com.valnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * RecyclerView host Interface
 */

public interface IndexRecyclerHost {

    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getHeaderLayout();

    LinearLayout getSidePanelLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getFooterLayout();

    View getDividerView();

    GridLayoutManager getLayoutManager();
}
