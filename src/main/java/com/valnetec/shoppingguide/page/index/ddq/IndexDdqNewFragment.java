/*
 * Fragment for one tabbed pager page that hands loading to a presenter and gives that presenter
 * its views through the view interface. createRootView inflates the layout and stores the header,
 * tab and scrolling views in static fields. initView then registers an offset listener, marks the
 * page prepared and calls lazyLoad. lazyLoad asks the presenter to load only when the page is
 * visible, prepared and its pager has no adapter. Page start and end are reported to two stat
 * services and a local page recorder under one fixed page name.
 */
package com.valnetec.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.valnetec.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.valnetec.shoppingguide.ui.widget.HackyViewPager;
import com.valnetec.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.valnetec.shoppingguide.util.PageStatUtil;
import com.valnetec.shoppingguide.util.logging.LogUtil;
import com.xckj.stat.sdk.api.StatAgent;

/**
 * The presenter reaches the pager, indicator, loading and error views through the getters below,
 * and each of them returns null before binding.
 */
public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqView {

    /**
     * These views are static and shared by all instances. Each createRootView call overwrites them
     * with the newest layout's views, so the static getters return those views even without an
     * instance, until onDestroyView clears them.
     */
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    /**
     * Written by the offset listener registered in initView; holds the last value reported by
     * any instance and starts at 0.
     */
    public static int verticalOffset = 0;
    private static RelativeLayout relativeHeader;
    private static LinearLayout linearHeader;
    private static TextView tvTitleLeft;
    private static TextView tvTitleRight;
    private static LinearLayout linearTabs;
    /**
     * ================================视图
     */
    @Bind(R.id.tl)
    RelativeLayout relativeTabBac;
    @Bind(R.id.sq)
    RecyclerIndicatorView recIndicator;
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
     * Set by initPresenter and used by lazyLoad to start loading the page.
     */
    private IndexDdqPresenter presenter;

    public static RelativeLayout getRelativeHeader() {
        return relativeHeader;
    }

    public static LinearLayout getLinearTabs() {
        return linearTabs;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public static LinearLayout getLinearHeader() {
        return linearHeader;
    }

    /**
     * Only the key code decides the result and event is ignored, so both the down and the up
     * action of the back key give false.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * The tag is stored under the key "tag" in the arguments bundle, which setArguments keeps when
     * the fragment is recreated.
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexDdqNewFragment ddqFragment = new IndexDdqNewFragment();
        ddqFragment.setArguments(args);
        return ddqFragment;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    /**
     * 初始化 P层
     */
    @Override
    public void initPresenter() {
        presenter = new IndexDdqPresenterImpl(this);
    }

    /**
     * 请求数据
     */
    @Override
    protected void lazyLoad() {
        // Nothing loads until initView sets isPrepared, even when the page is already
        // visible.
        if (isVisibleToUser && isPrepared) {
            try {
                // Once the pager has an adapter, later calls with the page visible do nothing. A
                // null pager, before binding or after unbinding, skips loading as well.
                if (viewpager != null && viewpager.getAdapter() == null) {
                    // 加载页面
                    presenter.loadPage();
                }
            } catch (Exception e) {
                // Any exception from loadPage is logged at debug level and not rethrown, so
                // lazyLoad does not pass it to its caller.
                LogUtil.debug("IndexFragments-error-->" + e.toString());
            }
        }
    }

    /**
     * 百度标签
     */
    @Override
    protected void onPageStart() {
        super.onPageStart();
        // The same literal page name goes to StatService and the page recorder. StatAgent receives
        // it prefixed with the class's simple name and an underscore.
        StatService.onPageStart(getContext(), "\u549a\u549a\u62a2");

        StatAgent.onPageStart(getClass().getSimpleName() + "_\u549a\u549a\u62a2");
        //自家
        PageStatUtil.recordPage(getActivity(), "\u549a\u549a\u62a2");
    }

    @Override
    protected void onPageEnd() {
        super.onPageEnd();
        // End events are sent only after a start was recorded, which keeps start and end pairs
        // balanced. The page name must stay identical to the one used in onPageStart.
        if (isPageStarted) {
            StatService.onPageEnd(getContext(), "\u549a\u549a\u62a2");
            // StatAgent's end call takes no page name, unlike its start call.
            StatAgent.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        // This uses appBarLayout, which createRootView assigns, so createRootView has to run before
        // this method.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The class name is needed because the parameter shadows the static field, and a
                // bare assignment would only change the parameter.
                IndexDdqNewFragment.verticalOffset = verticalOffset;
            }
        });

        // Setting the flag before calling lazyLoad lets loading start at once when the page is
        // already visible.
        isPrepared = true;
        lazyLoad();

    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false uses the container's layout params but does not add the inflated view to
        // the container.
        rootView = inflater.inflate(R.layout.bg, container, false);

        relativeHeader = (RelativeLayout) rootView.findViewById(R.id.sz);
        linearHeader = (LinearLayout) rootView.findViewById(R.id.m2);
        linearTabs = (LinearLayout) rootView.findViewById(R.id.m3);
        tvTitleLeft = (TextView) rootView.findViewById(R.id.xg);
        tvTitleRight = (TextView) rootView.findViewById(R.id.xh);

        // These casts throw if the layout's views have other types. findViewById returns null for
        // an id it does not find, and initView would then fail when it uses appBarLayout.
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.b7);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.y);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null and their getters return null; the
        // static views are cleared as well.
        ButterKnife.unbind(this);
        // This drops the old layout's views from the statics. The offset listener goes with the
        // old AppBarLayout, and verticalOffset keeps the last value it received.
        coordinatorLayout = null;
        appBarLayout = null;
        relativeHeader = null;
        linearHeader = linearTabs = null;
        tvTitleLeft = tvTitleRight = null;
    }


    @Override
    public RelativeLayout getRelativeTabBac() {
        return relativeTabBac;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public Activity getHostActivity() {
        // activity is an inherited field and is not set in this class.
        return activity;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // The child manager is returned instead of the activity's, so fragments managed through it
        // are nested inside this fragment.
        return getChildFragmentManager();
    }

    @Override
    public RecyclerIndicatorView getRecIndicator() {
        return recIndicator;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }
}
