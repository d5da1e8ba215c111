/*
 * Runs a category screen: a vertical tab list of top-level categories, a vertical pager whose
 * pages list each category's title row, banner and sub-categories, and a search bar showing a hot
 * keyword. createRootView stores the tab layout, pager and activity in static fields and calls
 * lazyLoad. Once the fragment is visible and prepared, lazyLoad refreshes the search hint and,
 * while the pager has no adapter, calls loadCategories. loadCategories requests the category list
 * on the io scheduler, builds a tab list and a page list of equal length on the main thread, and
 * hands them to setupTabs and updateAdapter. Listeners keep the selected tab and the current page
 * on the same index, and failures show a reload layout whose button repeats the request.
 */
package com.valnetec.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.valnetec.shoppingguide.network.ApiClient;
import com.valnetec.shoppingguide.network.RequestParams;
import com.valnetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.valnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.valnetec.shoppingguide.page.index.category1.adapter.CategoryLevel1Adapter;
import com.valnetec.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.valnetec.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.valnetec.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.valnetec.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout.CheckableTabItemView;
import com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.valnetec.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.valnetec.shoppingguide.page.search.GoodsSearchProActivity;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.valnetec.shoppingguide.util.logging.DensityUtil;
import com.valnetec.shoppingguide.util.logging.LogUtil;
import com.xckj.stat.sdk.api.StatAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Explain:二级分类页面(包括纵向tab和内容页面)
 */

public class IndexCategoryPro1Fg extends BaseChildFragment implements View.OnClickListener, OnLoadMoreListener {

    /**
     * Held in static fields, so every instance shares one tab layout, pager, adapter and activity,
     * and the last createRootView call wins; onDestroyView clears them. The static setupTabs and
     * updateAdapter depend on these being assigned first.
     */
    static VerticalTabLayout   tabLayout;
    //load
    @Bind(R.id.nt)
    LinearLayout               linearLoading;
    //正常布局
    @Bind(R.id.le)
    LinearLayout               linearCategoryBase;
    //错误布局
    @Bind(R.id.eh)
    ImageView                  imageErrorReminder;
    @Bind(R.id.x_)
    TextView                   tvErrorReminder;
    @Bind(R.id.ah)
    Button                     btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout               linearErrorReload;
    /**
     * The hint chosen by updateSearchHint; the search bar's click listener sends it to the search
     * screen, or replaces it with a default when it is null or has no name.
     */
    Goods_Search_Hot_New hotSearch;
    @Bind(R.id.a1j)
    TextView                   tvSearch;
    @Bind(R.id.qj)
    LinearLayout               linearSearchKeywordBac;
    static VerticalViewPager viewPager;
    static CategoryLevel2FgAdapter     adapter;
    static FragmentActivity    activity;

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static IndexCategoryPro1Fg newInstance() {
        Bundle bundle = new Bundle();
        IndexCategoryPro1Fg fragment = new IndexCategoryPro1Fg();
        fragment.setArguments(bundle);
        return fragment;
    }

    //更新搜索热词
    private void updateSearchHint() {
        // tvSearch is null once onDestroyView has unbound the views, in which case the hint is
        // left unchanged.
        if (null != tvSearch) {
            List<Goods_Search_Hot_New> hotSearchList = IndexHomePresenter.hotSearchList;
            LogUtil.debug("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchList.size());
            hotSearch = new Goods_Search_Hot_New();
            // Every item with assign == 1 overwrites hotSearch, so the last such item wins: for
            // assign values 0, 1, 1 the third item is used. With no match, hotSearch stays a fresh
            // instance and its name decides the text.
            for (Goods_Search_Hot_New gshn : hotSearchList) {
                if (gshn.getAssign() == 1) {
                    hotSearch = gshn;
                }
            }
            String name = hotSearch.getName();
            if (!TextUtils.isEmpty(name)) {
                tvSearch.setText(name);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    /**
     * Links the two views both ways: choosing a tab moves the pager to that index, and settling on
     * a page marks the tab at the same index. This only lines up because loadCategories builds one
     * tab and one page per category in the same order. Both static views must already be assigned,
     * since they are dereferenced without checks.
     */
    private void bindTabListeners() {
        tabLayout.setOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CheckableTabItemView tab, int position) {
                viewPager.setCurrentItem(position);
            }

            // Choosing the tab that is already selected changes nothing.
            @Override
            public void onTabReselected(CheckableTabItemView tab, int position) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                //do nothing
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //do nothing
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setTabSelected(position);
            }
        });
    }

    /**
     * Shows the loading layout and hides the content with INVISIBLE, which keeps its space. A new
     * empty adapter is set first, so the pager already has an adapter before the response arrives
     * and lazyLoad won't start a second load. The response later fills this same adapter through
     * updateAdapter. Pages are spaced 80 dp apart, and the gap is drawn in a color resource.
     */
    private void loadCategories() {
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);
        List<CategoryLevel2Base> categories = new ArrayList<>();
        adapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), categories);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(DensityUtil.dip2px(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.eq)));
        // A retry from the error layout starts here, so the error layout is hidden again.
        linearErrorReload.setVisibility(View.GONE);
        // The request parameters are the route under key r and type 0, each encoded by
        // RequestParams.encode, then combined with the activity by RequestParams.build.
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("home/agg-class"));
        map.put("type", RequestParams.encode("0"));

        // The request runs on the io scheduler, and both callbacks run on the Android main thread
        // because they change views.
        ApiClient.create("http://service.example/")
                .getCategoryPro(RequestParams.build(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro responseCategoryPro) {
                        LogUtil.debug("IndexCategoryProFragment--call---->" + responseCategoryPro.getStatus());
                        if (responseCategoryPro != null){
                            List<ResponseCategoryPro.DataBean> data = responseCategoryPro.getData();
                            List<CategoryLevel1> categoryPros = new ArrayList<>();
                            //大分类
                            List<CategoryLevel2Base> categories = new ArrayList<>();
                            // Each response item yields one tab (CategoryLevel1) and one page
                            // (CategoryLevel2Base) at the same index, which keeps the tab list and
                            // the page list aligned. Every row on the page records this index as
                            // its parent position.
                            for (int position = 0; position < data.size(); position++) {
                                ResponseCategoryPro.DataBean dataBean = data.get(position);
                                CategoryLevel1 categoryPro = new CategoryLevel1();
                                categoryPro.setC_id(dataBean.getCid());
                                categoryPro.setTitle(dataBean.getName());
                                categoryPros.add(categoryPro);
                                //--------------------------------------------二级分类标题部分
                                String title = dataBean.getName();
                                CategoryLevel2Base categoryLevel2Base = new CategoryLevel2Base();
                                List<CategoryLevel2> categoryLevel2_s = new ArrayList<>();
                                // A non-empty name adds a heading row of item type 4 and also sets
                                // the page's id and name. With an empty name the page is still
                                // added but gets neither.
                                if (!TextUtils.isEmpty(title)) {
                                    categoryLevel2Base.setC_id(dataBean.getCid());
                                    categoryLevel2Base.setC_name(title);

                                    CategoryLevel2 categoryLevel2 = new CategoryLevel2();
                                    categoryLevel2.setParentPosition(position);
                                    categoryLevel2.setC_id(dataBean.getCid());
                                    categoryLevel2.setItem_type(4);
                                    categoryLevel2.setTitle(dataBean.getName());
                                    categoryLevel2.setJump_type(dataBean.getJump_type());
                                    categoryLevel2.setJump_value(dataBean.getJump_value());
                                    categoryLevel2_s.add(categoryLevel2);
                                }
                                //--------------------------------------------二级分类轮播部分
                                String banner = dataBean.getBanner();
                                // A non-empty banner adds one row of item type 2 after the
                                // heading, carrying the banner as its picture.
                                if (!TextUtils.isEmpty(banner)) {
                                    CategoryLevel2 categoryLevel2 = new CategoryLevel2();
                                    categoryLevel2.setParentPosition(position);
                                    categoryLevel2.setC_id(dataBean.getCid());
                                    categoryLevel2.setItem_type(2);
                                    categoryLevel2.setTitle(dataBean.getName());
                                    categoryLevel2.setPic(banner);
                                    categoryLevel2.setJump_type(dataBean.getJump_type());
                                    categoryLevel2.setJump_value(dataBean.getJump_value());
                                    categoryLevel2_s.add(categoryLevel2);
                                }
                                //--------------------------------------------二级分类无标题部分
                                List<ResponseCategoryPro.DataBean.SubClassBean> sub_class = dataBean.getSub_class();
                                // Each sub-class adds a row of item type 1 with its own name, icon
                                // and jump target, but with the parent's id. For a category named
                                // A with a banner and three sub-classes, the page holds five rows
                                // of types 4, 2, 1, 1, 1.
                                for (ResponseCategoryPro.DataBean.SubClassBean subClassBean : sub_class) {
                                    CategoryLevel2 categoryLevel2 = new CategoryLevel2();
                                    categoryLevel2.setParentPosition(position);
                                    categoryLevel2.setC_id(dataBean.getCid());
                                    categoryLevel2.setItem_type(1);
                                    categoryLevel2.setTitle(subClassBean.getName());
                                    categoryLevel2.setPic(subClassBean.getIcon());
                                    categoryLevel2.setJump_type(subClassBean.getJump_type());
                                    categoryLevel2.setJump_value(subClassBean.getJump_value());
                                    categoryLevel2_s.add(categoryLevel2);
                                }
                                categoryLevel2Base.setCategoryLevel2(categoryLevel2_s);
                                categories.add(categoryLevel2Base);
                            }
                            // The content layout becomes visible before the tabs and page data are
                            // set; all of this happens on the main thread.
                            linearLoading.setVisibility(View.GONE);
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            // Tabs are built from categoryPros and pages from categories; both
                            // lists hold one entry per response item.
                            setupTabs(categoryPros);
                            updateAdapter(categories);
                        } else {
                            showErrorReload();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A request failure takes the same retry path as a null response.
                        showErrorReload();
                        LogUtil.debug("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                        LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    //显示网络请求异常
    private void showErrorReload() {
        // linearErrorReload is null after onDestroyView, so a late failure changes nothing. The
        // retry listener is set again on each failure and replaces the previous one.
        if (linearErrorReload != null) {
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadCategories();
                }
            });
        }
    }

    /**
     * Uses the static tabLayout and activity, so it must run between createRootView and
     * onDestroyView. Each call builds a new CategoryLevel1Adapter with tabs 45 dp tall.
     */
    public static void setupTabs(List<CategoryLevel1> categories) {
        tabLayout.setTabHeight(DensityUtil.dip2px(45.0F));
        CategoryLevel1Adapter v_adapter = new CategoryLevel1Adapter(activity, categories);
        tabLayout.setTabAdapter(v_adapter);
    }

    /**
     * Returns true for any key code other than KEYCODE_BACK, and false for back.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the page list to the adapter set by loadCategories; when adapter is null, as after
     * onDestroyView, the data is dropped.
     */
    public static void updateAdapter(List<CategoryLevel2Base> data) {
        if (adapter != null)
            adapter.setData(data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    protected void lazyLoad() {
        // The flags must both be true. createRootView sets isPrepared before it calls this.
        // Categories load only while the pager has no adapter, so later visibility changes only
        // refresh the search hint.
        if (isVisibleToUser && isPrepared) {
            updateSearchHint();
            // Any exception from the adapter check or the load, such as one from a null static
            // pager, is logged and not thrown.
            try {
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        // Reports the page start to two stats services: StatService gets the label alone, and
        // StatAgent gets the class's simple name followed by the label.
        StatService.onPageStart(this.getActivity().getApplicationContext(), "超级分类");
        StatAgent.onPageStart(getClass().getSimpleName() + "超级分类");
    }

    @Override
    protected void onPageEnd() {
        super.onPageEnd();
        // Ends the stats page only if it was showing, pairing with StatService.onPageStart in onPageStart.
        // Exceptions are logged, not thrown.
        if (isPageStarted) {
            try {
                StatService.onPageEnd(getActivity().getApplicationContext(), "超级分类");
                StatAgent.onPageEnd();
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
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
        //跳转搜索界面
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, GoodsSearchProActivity.class);
                Bundle bundle = new Bundle();
                // With no usable hint, a default entry named 搜索 with type 0 and assign 1 is built
                // and kept in hotSearch, so later clicks send this same object.
                if (hotSearch == null || hotSearch.getName() == null || hotSearch.getName().equals("")) {
                    hotSearch = new Goods_Search_Hot_New();
                    hotSearch.setDescribe("搜索");
                    hotSearch.setName("搜索");
                    hotSearch.setType(0);
                    hotSearch.setAssign(1);
                    // Both branches put hotSearch under the key intent_search_data_from in the
                    // extras that open the search activity.
                    bundle.putSerializable("intent_search_data_from", hotSearch);
                } else {
                    bundle.putSerializable("intent_search_data_from", hotSearch);
                }
                intent.putExtras(bundle);
                LogUtil.debug("IndexTodayFgPresenter_intentSearchPage-intent--getDescribe->" + hotSearch.getDescribe());
                LogUtil.debug("IndexTodayFgPresenter_intentSearchPage-intent--getName->" + hotSearch.getName());
                activity.startActivity(intent);
            }
        });
        // bindTabListeners dereferences both static views, so they must be set before initView
        // runs.
        bindTabListeners();
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The static views and activity must be assigned, and isPrepared set, before lazyLoad,
        // which reads them.
        rootView = inflater.inflate(R.layout.be, container, false);
        tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.vi);
        viewPager = (VerticalViewPager) rootView.findViewById(R.id.a38);
        activity = getActivity();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @Bind fields. The null checks in updateSearchHint and showErrorReload rely on
        // this. The static views, adapter and activity are cleared too.
        ButterKnife.unbind(this);
        // setupTabs and bindTabListeners use these statics without checks, so after this they can
        // only run once createRootView assigns them again.
        tabLayout = null;
        viewPager = null;
        adapter = null;
        activity = null;
    }

    /**
     * Load-more reloads the whole category list, and the pager holds a new empty adapter until the
     * response arrives.
     */
    @Override
    public void onLoadMore() {
        loadCategories();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
