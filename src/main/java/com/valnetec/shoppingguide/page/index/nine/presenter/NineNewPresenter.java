/*
 * Fetches the top-level category list and shows it two ways: a pager with one 9.9-price goods page
 * per category under a tab strip, and a five-column navigation grid whose entries switch that
 * pager. The categories list is the one shared source. Each successful load replaces its contents,
 * and then setupPages and setupNavigation read it, so both adapters size and label themselves from
 * the latest reply. A failed request is logged and shows the error layout, whose button starts a
 * first-style load again.
 */
package com.valnetec.shoppingguide.page.index.nine.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.network.ApiClient;
import com.valnetec.shoppingguide.network.RequestParams;
import com.valnetec.shoppingguide.page.goodslist.GoodsListFragment;
import com.valnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.valnetec.shoppingguide.page.index.nine.NineNewView;
import com.valnetec.shoppingguide.util.logging.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 九块九 P层: a navigation entry, a tab and a page of 9.9 goods per top-level category. Codes:
 * 70001 reloads (pull or show), 70002 is the first load (shows the loading layout).
 */
public class NineNewPresenter {
    private final NineNewView view;
    /**
     * Written only by the success callback in loadData. Both adapters read it by position, so it
     * must be replaced before either adapter is refreshed.
     */
    private final List<ResponseCategoryPro.DataBean> categories = new ArrayList<>();

    public NineNewPresenter(NineNewView view) {
        this.view = view;
    }

    /**
     * Shows the loading layout only for the first-load code and hides any earlier error. It then
     * requests the category list on the io scheduler and handles the reply on the main thread. Any
     * other code leaves the loading layout hidden.
     */
    public void loadData(final int code) {
        if (code == 70002) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        view.getLinearErrorReload().setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("home/agg-class"));
        map.put("type", RequestParams.encode("0"));

        ApiClient.create("http://service.example/")
                .getCategoryPro(RequestParams.build(map, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro responseCategoryPro) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // Clearing before addAll replaces rather than appends, so repeated loads
                        // don't duplicate tabs or grid entries.
                        categories.clear();
                        categories.addAll(responseCategoryPro.getData());
                        // Pages are set up before the navigation grid; both read the list just
                        // replaced.
                        setupPages();
                        setupNavigation();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("NineNewPresenter_loadData---HTTP_ERROR->" + throwable.toString());
                        showErrorReload();
                    }
                });
    }

    /**
     * Reloads with the code that skips the loading layout, so only the swipe indicator shows
     * progress until the reply clears it.
     */
    public void refresh() {
        loadData(70001);
    }

    /**
     * 推送: opens the url the way the home page does.
     */
    public void handlePushJump(String url) {
        // Gives the url to whichever activity handles ACTION_VIEW for it; with no such activity
        // startActivity throws.
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * A page per category, built anew on every load, with the tab strip over it.
     */
    private void setupPages() {
        PagerAdapter adapter = view.getViewpager().getAdapter();
        // The adapter is created once and reused; later loads only notify it.
        if (adapter == null) {
            view.getViewpager().setAdapter(new FragmentStatePagerAdapter(view.getChildManager()) {
                @Override
                public Fragment getItem(int position) {
                    Bundle filters = new Bundle();
                    filters.putString("cid", categories.get(position).getCid());
                    // Every page gets the same price cap and differs only by its cid.
                    filters.putString("max_price", "9.9");
                    return GoodsListFragment.newInstance(filters, 2);
                }

                @Override
                public int getCount() {
                    return categories.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return categories.get(position).getName();
                }

                @Override
                public int getItemPosition(Object object) {
                    // Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every
                    // page, so the pages show the new categories even when the count is unchanged.
                    return POSITION_NONE;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        // The tab strip is bound to the pager again on every load, after the adapter already holds
        // the new data.
        view.getTabLayout().setViewPager(view.getViewpager());
    }

    /**
     * 导航: an entry per category; tapping one turns to its page.
     */
    private void setupNavigation() {
        RecyclerView navigation = view.getRecyclerNineNewNavigation();
        // Five entries per row; a fresh layout manager and adapter are set on every load.
        navigation.setLayoutManager(new GridLayoutManager(view.getHostActivity(), 5));
        navigation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nine_navigation, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView.findViewById(R.id.nine_navigation_name))
                        .setText(categories.get(position).getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A grid position equals a pager position because both adapters index the
                        // same categories list.
                        view.getViewpager().setCurrentItem(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
    }

    //显示网络请求异常
    private void showErrorReload() {
        // Returns before touching any view when the error layout is absent.
        if (view.getLinearErrorReload() == null) {
            return;
        }
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the first-load code, so the loading layout shows again and the
                // error layout is hidden.
                loadData(70002);
            }
        });
    }
}
