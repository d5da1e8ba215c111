/*
 * Runs the home screen: a view pager of pages under a custom tab strip, a drop-down category grid
 * behind a mask layer, a search bar, a footprint entry, an error reload area and a draggable float
 * view. createRootView stores most views in static fields, and ButterKnife fills the @Bind fields
 * in onCreateView. initView then wires listeners and has the static presenter set up tabs and load
 * data, so initPresenter and createRootView must both have run before it. The presenter reads the
 * views back through the IndexHomeHost getters. The grid panel opens and closes only through
 * toggleGridPanel, with deployState recording which, and onDestroyView clears the statics and the
 * presenter.
 */
package com.valnetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.aapush.bean.IntentDataBean;
import com.valnetec.shoppingguide.common.trace.HomeTraceReporter;
import com.valnetec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.valnetec.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.valnetec.shoppingguide.ui.widget.DragFloatView;
import com.valnetec.shoppingguide.ui.widget.HackyViewPager;
import com.valnetec.shoppingguide.ui.widget.MyGridView;
import com.valnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.valnetec.shoppingguide.util.logging.DensityUtil;
import com.valnetec.shoppingguide.util.logging.LogUtil;
import com.valnetec.shoppingguide.util.PageStatUtil;
import com.xckj.stat.sdk.api.StatAgent;

/**
 * 首页
 */
public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeHost {
    @Bind(R.id.qj)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.a1j)
    TextView tvTitleSearchDesc;

    @Bind(R.id.qg)
    LinearLayout linearTitleFoot;

    @Bind(R.id.qs)
    LinearLayout linearTodayDeploy;

    /*部分控件*/
    private static LinearLayout linearMaskLayer;
    /**
     * These static views are shared by every instance and reassigned in createRootView. They are
     * null until a root view has been created and again once it is destroyed, and the static
     * getters return the most recently created ones.
     */
    private static ImageView imageDeployArrow;
    private static MyGridView gridCategories;
    private static TextView textTodayHint;
    public static HackyViewPager homeViewPager;
    private static RelativeLayout relativeGridPanel;
    private static View viewMaskTouch;

    @Bind(R.id.vf)
    FrameLayout tab;
    @Bind(R.id.qb)
    LinearLayout linearTab;
    private static LinearLayout linearTabContainer;
    private static TextView textTabLeft;
    private static TextView textTabRight;
    private static LinearLayout linearOrderPanel;

    @Bind(R.id.qc)
    LinearLayout linear_tab_pick;
    @Bind(R.id.a24)
    TextView tv_tab_pick;
    private static LinearLayout linearPickBanner;

    private static View viewDividerLine;
    public static boolean isLoaded = false;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;

    /**
     * toggleGridPanel calls reset() on animDeployIn, so that field must already hold an animation
     * before the panel is toggled.
     */
    private static Animation animGridSlide;
    private static Animation animMaskOut;
    private static Animation animDeployIn;

    /**
     * initView resets this to 0, the deploy click handler reads it to choose between opening and
     * closing, and toggleGridPanel writes it.
     */
    private static int deployState; //0代表收起菜单，1代表展开菜单
    /**
     * Static and created in initPresenter, cleared in onDestroyView. reloadHomeData and every
     * handler need it set first, and a newer instance replaces it for all.
     */
    private static IndexHomePresenter presenter;

    @Bind(R.id.c_)
    DragFloatView dragFloatViewBase;

    @Bind(R.id.ly)
    LinearLayout linearErrorReload;

    @Bind(R.id.m4)
    LinearLayout linearFloatClose;

    @Bind(R.id.ei)
    ImageView imageFloatContent;

    @Bind(R.id.a3e)
    View viewCutLineIndicator;

    public static View getViewDividerLine() {
        return viewDividerLine;
    }

    public static RelativeLayout getRelativeGridPanel() {
        return relativeGridPanel;
    }

    public static LinearLayout getLinearTabContainer() {
        return linearTabContainer;
    }

    public static TextView getTextTabLeft() {
        return textTabLeft;
    }

    public static TextView getTextTabRight() {
        return textTabRight;
    }

    public static LinearLayout getLinearOrderPanel() {
        return linearOrderPanel;
    }

    /**
     * 刷新首页数据
     */
    public static void reloadHomeData() {
        presenter.loadHomeData();
    }

    /**
     * Closes the grid panel and mask before moving, so neither stays over the newly shown page.
     * The pager scrolls smoothly to the given index, and the grid's item positions are used
     * directly as page indexes.
     */
    private void selectPage(int position) {
        toggleGridPanel(false); //现关闭菜单和遮罩层
        homeViewPager.setCurrentItem(position, true);
    }

    /**
     * Returns whether the key was consumed. Back with the mask shown closes the panel and returns
     * true. Back with the mask hidden returns false, so the caller can carry on with its own back
     * handling. Any other key code falls to default and also returns true.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean isHandledKey = true;
        switch (keyCode) {
            //返回键
            case KeyEvent.KEYCODE_BACK:
                if (linearMaskLayer.isShown()) {
                    toggleGridPanel(false);
                } else {
                    isHandledKey = false;  //没有处理，需要传递返回事件
                }
                break;
            default:
                break;
        }
        return isHandledKey;
    }

    /**
     * 对Grid的点击事件的绑定
     */
    private void bindGridItemClick() {
        // Runs each time the panel is opened from a collapsed state. It lets the presenter set up
        // the grid and then replaces the item listener. Tapping item 2, for example, shows pager
        // page 2 and hides relativeGridPanel.
        presenter.initCategoryGrid();
        gridCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                relativeGridPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 到搜索页
     */
    private void openSearch() {
        // Records the statistics event first and closes the panel, then leaves the navigation
        // itself to the presenter.
        StatAgent.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        toggleGridPanel(false); //先关闭菜单和遮罩层
        presenter.toSearch();
    }

    /**
     * 到商品足迹
     */
    private void openFootprint() {
        StatAgent.onEvent(activity, "linear_click_index_to_foot", "index_to_foot");
        toggleGridPanel(false);
        Intent intent = new Intent(getActivity(), BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }

    public static IndexHomeFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 展开或收起菜单和遮罩层
     */
    private static void toggleGridPanel(boolean showNotClose) {
        if (showNotClose) {
            animDeployIn.reset();
            animDeployIn = AnimationUtils.loadAnimation(activity, R.anim.a4);
            imageDeployArrow.startAnimation(animDeployIn);
            linearMaskLayer.setVisibility(View.VISIBLE);
            animGridSlide = AnimationUtils.loadAnimation(activity, R.anim.a1);
            gridCategories.startAnimation(animGridSlide);
            textTodayHint.setVisibility(View.VISIBLE);
            deployState = 1; //保存当前状态是展开
            relativeGridPanel.setVisibility(View.GONE);
        } else {
            // deployState drops to 0 at once, but the mask is hidden only when the grid's
            // slide-out ends.
            if (linearMaskLayer.isShown()) {
                animDeployIn.reset();
                animDeployIn = AnimationUtils.loadAnimation(activity, R.anim.a6);
                imageDeployArrow.startAnimation(animDeployIn);
                animGridSlide = AnimationUtils.loadAnimation(activity, R.anim.a0);
                gridCategories.startAnimation(animGridSlide);
                animMaskOut = AnimationUtils.loadAnimation(activity, R.anim.y);
                // Setting the listener just after startAnimation still catches the start and end
                // callbacks, because the animation begins on the next draw.
                animGridSlide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textTodayHint.setVisibility(View.GONE);//一开始设置View不可见
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewMaskTouch.setClickable(true);
                        linearMaskLayer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                deployState = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the IndexHomeHost from which the presenter reads its views and
        // activity.
        presenter = new IndexHomePresenter(this);
    }


    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        /*页面数据统计*/
        StatAgent.onPageStart(getClass().getSimpleName() + "_首页");
        PageStatUtil.recordPage(getActivity(), "首页");
        LogUtil.debug("IndexTodayNewsFragment_onVisible--START-->tab_today");
        if (null != visibilityListener) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (null != visibilityListener) {
            visibilityListener.onVisibilityChanged(false);
        }
        if (isPrepared) {
            StatAgent.onPageEnd();
            LogUtil.debug("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }

    }

    @Override
    public MyGridView getCategoryGrid() {
        return gridCategories;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        LogUtil.debug("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    /**
     * Receives true from onVisible and false from onInvisible.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    private VisibilityListener visibilityListener;

    @Override
    public TextView getSearchDescView() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.debug("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean bean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.debug("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null && bean != null) {
            int push_intentType = bean.getType();

            if (push_intentType == 6) {
                //打开指定url
                String push_url = bean.getUrl();
                toggleGridPanel(false);
                presenter.openUrl(push_url);
            } else if (push_intentType == 13) {
                //切换至第一页并传递intent
                homeViewPager.setCurrentItem(0, false);
                presenter.getTabFragment(0).onNewIntent(intent);
            }
        }
    }

    @Override
    public ImageView getFloatImage() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public View getCutLineView() {
        return viewCutLineIndicator;
    }

    @Override
    protected void initView() {
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.gm, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.bt);
        tabLayout.setTabTextSize(14f, 14f);
        tabLayout.setScrollOffset(-DensityUtil.dip2px(28.0));

        presenter.initTabs();
        presenter.loadHomeData();
        presenter.loadSearchHint();
        presenter.loadFloatView();

        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        deployState = 0; //默认不展开
        // Taps on either the touch view or the mask itself close the panel, so a touch outside the
        // grid dismisses it.
        viewMaskTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGridPanel(false);
            }
        });

        linearMaskLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGridPanel(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigning a fresh animation here also gives toggleGridPanel a non-null
                // animDeployIn to reset, whichever branch follows.
                animDeployIn = AnimationUtils.loadAnimation(activity, R.anim.a4);
                imageDeployArrow.setAnimation(animDeployIn);
                if (deployState == 0) {
                    bindGridItemClick();
                    toggleGridPanel(true);
                } else if (deployState == 1) {
                    toggleGridPanel(false);
                    homeViewPager.setFocusable(false);
                }
            }
        });

        homeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 colours the pick tab with bl; any other page uses aj.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getContext().getResources().getColor(R.color.bl));
                } else {
                    tv_tab_pick.setTextColor(getContext().getResources().getColor(R.color.aj));
                }
            }
        });

        // Returns the tab strip to its start and shows page 0. Like every selectPage call, this
        // closes the grid panel first.
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bj, container, false);

        homeViewPager = (HackyViewPager) rootView.findViewById(R.id.a3u);
        linearMaskLayer = (LinearLayout) rootView.findViewById(R.id.kx);
        imageDeployArrow = (ImageView) rootView.findViewById(R.id.ge);
        gridCategories = (MyGridView) rootView.findViewById(R.id.dy);
        textTodayHint = (TextView) rootView.findViewById(R.id.a2a);
        viewMaskTouch = rootView.findViewById(R.id.a3m);
        textTabLeft = (TextView) rootView.findViewById(R.id.xg);
        textTabRight = (TextView) rootView.findViewById(R.id.xh);
        linearTabContainer = (LinearLayout) rootView.findViewById(R.id.m2);
        linearOrderPanel = (LinearLayout) rootView.findViewById(R.id.m3);
        relativeGridPanel = (RelativeLayout) rootView.findViewById(R.id.sz);
        linearPickBanner = (LinearLayout) rootView.findViewById(R.id.qk);

        viewDividerLine = rootView.findViewById(R.id.a3d);
    }

    private CustomTabLayout tabLayout;

    @Override
    public Fragment getHostCallback() {
        return this;
    }

    @Override
    public HackyViewPager getMainViewPager() {
        return homeViewPager;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the @Bind fields; the static views and the presenter are dropped too, so
        // they keep no destroyed view tree or activity, and isLoaded is cleared.
        super.onDestroyView();
        ButterKnife.unbind(this);
        linearMaskLayer = linearTabContainer = linearOrderPanel = linearPickBanner = null;
        imageDeployArrow = null;
        gridCategories = null;
        textTodayHint = textTabLeft = textTabRight = null;
        homeViewPager = null;
        relativeGridPanel = null;
        viewMaskTouch = viewDividerLine = null;
        presenter = null;
        HomeTraceReporter.record("-1");
        isLoaded = false;
        LogUtil.debug("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    /**
     * 统一的点击监听
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qg:  //浏览足迹
                openFootprint();
                break;
            case R.id.qj:  //到搜索页
                openSearch();
                break;
        }
    }
}
