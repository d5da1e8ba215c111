/*
 * Shows a paged list screen inside a parent fragment and hands data loading and push navigation to
 * a NineNewPresenter. createRootView inflates the layout and finds the swipe, coordinator and
 * app-bar views. initView relies on those views and on the bound fields; it adds the tab indicator
 * and ties pull-to-refresh to the app bar offset. It then marks the fragment prepared and calls
 * lazyLoad, which asks the presenter to load only while the viewpager has no adapter. Several
 * views, the scroll offset and the presenter are static, so they are shared by all instances, and
 * onDestroyView clears the static views and the presenter.
 */
package com.valnetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.aapush.bean.IntentDataBean;
import com.valnetec.shoppingguide.page.index.nine.presenter.NineNewPresenter;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.valnetec.shoppingguide.ui.widget.HackyViewPager;
import com.valnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.valnetec.shoppingguide.util.PageStatUtil;
import com.valnetec.shoppingguide.util.logging.LogUtil;
import com.xckj.stat.sdk.api.StatAgent;

// 九块九fragment
public class IndexNineNewFragment extends BaseChildFragment
        implements View.OnClickListener, OnRefreshListener, NineNewView {

    /**
     * pendingJumpPage and hasPendingJump are set together in onNewIntent, and the flag is cleared
     * right after the presenter call, so between intents it reads false.
     */
    private String pendingJumpPage = "";
    private boolean hasPendingJump = false;
    /**
     * Written by the app-bar listener in initView; being static, it holds the last offset reported
     * by whichever instance moved most recently.
     */
    public static int scrollOffset = 0;
    @Bind(R.id.st)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.vf)
    FrameLayout indicatorBase;
    @Bind(R.id.a3u)
    HackyViewPager viewpager;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;

    /**
     * These views are static, so every createRootView or initView overwrites them, and
     * onDestroyView clears them. The static getters return the views of the most recently built
     * instance.
     */
    public static SwipeToLoadLayout swipeToLoadLayout;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    private static RelativeLayout topRelativeLayout;
    private static LinearLayout linearFirstLayout;
    private static LinearLayout linearSecondLayout;
    private static TextView textFirstTitle;
    private static TextView textSecondTitle;
    private CustomTabLayout tabLayout;
    /**
     * Static, set in initPresenter and cleared in onDestroyView. onNewIntent, onRefresh and
     * lazyLoad dereference it, so initPresenter must run first.
     */
    private static NineNewPresenter presenter;

    public static LinearLayout getLinearFirstLayout() {
        return linearFirstLayout;
    }

    public static RelativeLayout getTopRelativeLayout() {
        return topRelativeLayout;
    }

    public static LinearLayout getLinearSecondLayout() {
        return linearSecondLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Ignores event, so a null event is fine; it returns true for every key code except
     * KEYCODE_BACK.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * Stores the title under the "tag" key in the arguments bundle.
     */
    public static IndexNineNewFragment newInstance(String title) {
        Bundle flagBundle = new Bundle();
        flagBundle.putString("tag", title);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(flagBundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new NineNewPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the fragment is visible, prepared and the viewpager has no adapter yet,
        // so once an adapter is set, later calls skip the load.
        if (isVisibleToUser) {
            if (isPrepared) {
                // Any exception here, including one from a null viewpager or presenter, is caught
                // and ignored, and no load is retried from this method.
                try {
                    if (null == viewpager.getAdapter()) {
                        presenter.loadData(70002);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        // The page name is the class's simple name with a fixed suffix appended, so renaming the
        // class changes the recorded name.
        StatAgent.onPageStart(getClass().getSimpleName() + "_九块九");
        PageStatUtil.recordPage(getActivity(), "9块9");
    }

    @Override
    protected void onPageEnd() {
        super.onPageEnd();
        // StatAgent.onPageEnd is reported only while isPageStarted is true, keeping each end
        // paired with an earlier start.
        if (isPageStarted) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, and the three static views are
        // overwritten on every call.
        rootView = inflater.inflate(R.layout.bk, container, false);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.vb);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.b7);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.y);
    }

    @Override
    public void onNewIntent(Intent pushIntent) {
        LogUtil.debug("IndexNineNewFragment---onNewIntent--push--intent-->" + pushIntent);
        String intent_from_type = pushIntent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean pushData = (IntentDataBean)
                pushIntent.getSerializableExtra("intentBean");
        LogUtil.debug("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        // Both extras are required; for example, an intent carrying intentBean but no
        // INTENT_FROM_TYPE returns here with no change.
        if (null == intent_from_type || null == pushData) {
            return;
        }
        pendingJumpPage = pushData.getUrl();
        hasPendingJump = true;
        LogUtil.debug("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + pendingJumpPage);
        // The flag was set just above, so this branch always runs, and it needs presenter to be
        // non-null.
        if (hasPendingJump) {
            presenter.handlePushJump(pendingJumpPage);
            hasPendingJump = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound view fields through the generated binder; the
        // static views and the presenter are dropped with them.
        ButterKnife.unbind(this);
        swipeToLoadLayout = null;
        coordinatorLayout = null;
        appBarLayout = null;
        topRelativeLayout = null;
        linearFirstLayout = linearSecondLayout = null;
        textFirstTitle = textSecondTitle = null;
        presenter = null;
    }

    @Override
    public void onRefresh() {
        // Needs initPresenter to have run; after onDestroyView sets presenter to null, a refresh
        // call would fail.
        presenter.refresh();
    }

    @Override
    public RecyclerView getRecyclerNineNewNavigation() {
        return recyclerNineNewNavigation;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public ViewPager getViewpager() {
        return viewpager;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    protected void initView() {
        // The indicator layout is inflated into indicatorBase and the tab layout is looked up
        // inside it, so getTabLayout returns null until this runs.
        indicatorBase.addView(LayoutInflater.from(getContext())
                .inflate(R.layout.gp, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.bt);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);

        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled, and only the offset listener below turns it on.
        swipeToLoadLayout.setRefreshEnabled(false);

        topRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.sz);
        linearFirstLayout = (LinearLayout) rootView.findViewById(R.id.m2);
        linearSecondLayout = (LinearLayout) rootView.findViewById(R.id.m3);
        textFirstTitle = (TextView) rootView.findViewById(R.id.xg);
        textSecondTitle = (TextView) rootView.findViewById(R.id.xh);

        // 只有在顶部完全展开时才允许下拉刷新
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrollOffset = verticalOffset;
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing;
                // for example, -120 disables refresh and 0 enables it.
                if (scrollOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // isPrepared must be true before lazyLoad is called, or its guard skips the first
        // load.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public Activity getHostActivity() {
        // Returns the activity field held by the base class, not getActivity().
        return activity;
    }

    @Override
    public FragmentManager getChildManager() {
        // Uses the child fragment manager, so fragments the presenter adds through it are scoped
        // to this fragment.
        return getChildFragmentManager();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
