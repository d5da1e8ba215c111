/*
 * Drives the home page through IndexHomeHost. initTabs builds a pager of GoodsListFragments from
 * the parallel titles and cids lists, with a fixed first 精选 page that has no cid. loadHomeData
 * refills the rest of those lists from the category request and refreshes the adapter and tab
 * strip, so initTabs must run first. The category grid holds the same titles list. Search hints
 * and the float view load on their own. Hot words go into a static list that hotWord reads for
 * both the hint text and the search page.
 */
package com.valnetec.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.config.status.ActivityStatus;
import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.valnetec.shoppingguide.network.ApiClient;
import com.valnetec.shoppingguide.network.ApiResponse;
import com.valnetec.shoppingguide.network.RequestParams;
import com.valnetec.shoppingguide.page.goodslist.GoodsListFragment;
import com.valnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.valnetec.shoppingguide.page.index.home.IndexHomeFragment;
import com.valnetec.shoppingguide.page.index.home.IndexHomeHost;
import com.valnetec.shoppingguide.page.index.home.bean.FloatViewBean;
import com.valnetec.shoppingguide.page.search.GoodsSearchProActivity;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.valnetec.shoppingguide.util.logging.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页 P层: the pager of goods pages (page 0 the fixed 精选 tab, then one per top-level category),
 * its tab strip and category grid, the search hint and the float view.
 */
public class IndexHomePresenter {
    /**
     * Static, so the last loaded hot words outlive this presenter and are shared by every
     * instance. Each load replaces the list rather than merging into it.
     */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    private final IndexHomeHost host;
    /**
     * titles and cids are parallel: index i of both describes pager page i. Until loadHomeData
     * succeeds they hold only 精选 and null at index 0.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<String> cids = new ArrayList<>();
    /**
     * Set by initTabs. loadHomeData's success path and getTabFragment both use it.
     */
    private FragmentStatePagerAdapter adapter;

    public IndexHomePresenter(IndexHomeHost host) {
        this.host = host;
    }

    public void initTabs() {
        // Page 0 is 精选 with a null cid, which getItem turns into an empty filter bundle.
        titles.add("精选");
        cids.add(null);
        adapter = new FragmentStatePagerAdapter(host.getHostCallback().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle filters = new Bundle();
                // Only category pages carry a cid filter.
                if (cids.get(position) != null) {
                    filters.putString("cid", cids.get(position));
                }
                return GoodsListFragment.newInstance(filters, 7);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        host.getMainViewPager().setAdapter(adapter);
        // The tab strip is bound after the adapter is set, so it reads the pager's titles.
        host.getTabLayout().setViewPager(host.getMainViewPager());
    }

    public void loadHomeData() {
        // Hides any earlier error layout before a retry.
        host.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("home/agg-class"));
        map.put("type", RequestParams.encode("0"));
        ApiClient.create("http://service.example/")
                .getCategoryPro(RequestParams.build(map, host.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro response) {
                        // Keeps index 0 (精选) and drops every earlier category, so a reload
                        // replaces the categories rather than appending. Example: with [精选, A, B]
                        // and a reply of [C], titles become [精选, C]. This needs initTabs to have
                        // added index 0.
                        titles.subList(1, titles.size()).clear();
                        cids.subList(1, cids.size()).clear();
                        for (ResponseCategoryPro.DataBean category : response.getData()) {
                            titles.add(category.getName());
                            cids.add(category.getCid());
                        }
                        // Neither the pager adapter nor the tab strip watches the lists, so both
                        // are told here.
                        adapter.notifyDataSetChanged();
                        host.getTabLayout().notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("IndexHomePresenter-loadHomeData-HTTP_ERROR->" + throwable);
                        // With no error layout, there is no retry: the failure is only logged.
                        if (host.getErrorReloadLayout() != null) {
                            host.getErrorReloadLayout().setVisibility(View.VISIBLE);
                            host.getErrorReloadLayout().findViewById(R.id.ah).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IndexHomeFragment.reloadHomeData();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * The deploy grid lists the pages in pager order.
     */
    public void initCategoryGrid() {
        // ArrayAdapter holds the titles list itself, not a copy, so grid positions match pager
        // pages.
        host.getCategoryGrid().setAdapter(new ArrayAdapter<>(host.getHostActivity(),
                R.layout.item_grid_category, R.id.grid_category_name, titles));
    }

    public void loadSearchHint() {
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("home/hot-words"));
        ApiClient.create("http://service.example/")
                .getHotWords(RequestParams.build(map, host.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
                    @Override
                    public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                        // Replaces the whole list; the hint below reads from it.
                        hotSearchList = response.getData();
                        if (host.getSearchDescView() != null) {
                            // Shows the assign 1 word, or 搜索 when no word has assign 1.
                            host.getSearchDescView().setText(hotWord().getName());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("IndexHomePresenter-loadSearchHint-HTTP_ERROR->" + throwable);
                    }
                });
    }

    /**
     * The float view shows while a campaign runs; a tap opens its page, the close button hides it.
     */
    public void loadFloatView() {
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("home/float-view"));
        ApiClient.create("http://service.example/")
                .getFloatView(RequestParams.build(map, host.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<FloatViewBean>>() {
                    @Override
                    public void call(ApiResponse<FloatViewBean> response) {
                        final FloatViewBean floatView = response.getData();
                        // The status is stored even when it is 0 or the float view is missing.
                        ActivityStatus.setStatus(floatView.getStatus());
                        // Status 0, or no float view, leaves the float hidden and its listeners
                        // unset.
                        if (floatView.getStatus() == 0 || host.getDragFloatView() == null) {
                            return;
                        }
                        host.getDragFloatView().setVisibility(View.VISIBLE);
                        // floatView is captured, so the tap opens the url from this reply.
                        host.getFloatImage().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openUrl(floatView.getUrl());
                            }
                        });
                        host.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                host.getDragFloatView().setVisibility(View.GONE);
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("IndexHomePresenter-loadFloatView-HTTP_ERROR->" + throwable);
                    }
                });
    }

    /**
     * 到搜索页, with the shown hot word.
     */
    public void toSearch() {
        Activity activity = host.getHostActivity();
        Intent intent = new Intent(activity, GoodsSearchProActivity.class);
        // Passes the same word the hint shows, or the 搜索 default.
        intent.putExtra("intent_search_data_from", hotWord());
        activity.startActivity(intent);
    }

    public void openUrl(String url) {
        // Opens the url with ACTION_VIEW, so the system chooses the app that handles it.
        host.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public BaseChildFragment getTabFragment(int position) {
        // instantiateItem returns the page the adapter already holds at that position, and creates
        // one through getItem only when none exists.
        return (BaseChildFragment) adapter.instantiateItem(host.getMainViewPager(), position);
    }

    /**
     * The hot word with assign 1; without one, 搜索.
     */
    private static Goods_Search_Hot_New hotWord() {
        // A fresh default is built on each call.
        Goods_Search_Hot_New word = new Goods_Search_Hot_New();
        word.setName("搜索");
        word.setDescribe("搜索");
        word.setAssign(1);
        // A later assign 1 word replaces an earlier one, so the last match in the list wins.
        // Example: [a(assign 0), b(1), c(1)] gives c.
        for (Goods_Search_Hot_New hot : hotSearchList) {
            if (hot.getAssign() == 1) {
                word = hot;
            }
        }
        return word;
    }
}
