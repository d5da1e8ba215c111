/*
 * Lets a host hand over its activity, a page name and the views of a refreshable grid list, with
 * its price, sales and order-by sort controls, top and filter bars, a reload button and an empty
 * view. Code holding only this interface can then drive that screen without knowing its class.
 */
package com.valnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnetec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.valnetec.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexGoodsListHost {

    Activity getHostActivity();

    String getPageName();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getBetterRecyclerView();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getTopBarLayout();

    LinearLayout getFilterLayout();

    TextView getPriceView();

    TextView getSalesView();

    LinearLayout getSortLayout();

    LinearLayout getPriceLayout();

    LinearLayout getSalesLayout();

    GoodsListOrderByView getOrderByView();

    Button getReloadButton();

    View getEmptyView();
}
