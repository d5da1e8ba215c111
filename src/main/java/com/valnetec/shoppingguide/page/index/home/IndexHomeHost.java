/*
 * Exposes the home fragment's activity, the fragment itself and its views to a presenter: the
 * category grid, search hint text, draggable float view and image, main pager, tab strip, error
 * reload layout, float close layout and cut line. IndexHomeFragment implements it and passes
 * itself to IndexHomePresenter.
 */
package com.valnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnetec.shoppingguide.ui.widget.DragFloatView;
import com.valnetec.shoppingguide.ui.widget.HackyViewPager;
import com.valnetec.shoppingguide.ui.widget.MyGridView;
import com.valnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 首页接口
 */
public interface IndexHomeHost {

    Activity getHostActivity();

    Fragment getHostCallback();

    MyGridView getCategoryGrid();

    TextView getSearchDescView();

    ImageView getFloatImage();

    DragFloatView getDragFloatView();

    HackyViewPager getMainViewPager();

    CustomTabLayout getTabLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getFloatCloseLayout();

    View getCutLineView();
}
