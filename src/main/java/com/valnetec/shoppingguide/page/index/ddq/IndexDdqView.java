/*
 * What IndexDdqPresenterImpl needs from the 咚咚抢 page: the loading and error layouts it toggles,
 * the reload button, the pager and indicator it fills with rounds, and the host activity and
 * fragment manager used for the request and the page adapter.
 */
package com.valnetec.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valnetec.shoppingguide.ui.widget.HackyViewPager;
import com.valnetec.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * 咚咚抢页面接口: the views IndexDdqPresenterImpl fills.
 */
public interface IndexDdqView {
    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    RelativeLayout getRelativeTabBac();

    HackyViewPager getViewPager();

    Activity getHostActivity();

    FragmentManager getSupportFragmentManager();

    RecyclerIndicatorView getRecIndicator();

    LinearLayout getLinearLoading();
}
