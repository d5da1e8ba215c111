/*
 * Loads the 咚咚抢 rounds and turns them into pages. loadPage shows the loading layout and requests
 * the rounds on an io thread. Back on the main thread, it either builds the pager and indicator
 * from the list or shows the error layout. Each round becomes a GoodsListFragment filtered by the
 * round id. The error layout's button calls loadPage again, so a retry restarts the whole flow.
 */
package com.valnetec.shoppingguide.page.index.ddq.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.valnetec.shoppingguide.network.ApiClient;
import com.valnetec.shoppingguide.network.ApiResponse;
import com.valnetec.shoppingguide.network.RequestParams;
import com.valnetec.shoppingguide.page.goodslist.GoodsListFragment;
import com.valnetec.shoppingguide.page.index.ddq.IndexDdqView;
import com.valnetec.shoppingguide.page.index.ddq.bean.DdqRoundBean;
import com.valnetec.shoppingguide.util.logging.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 咚咚抢 P层: the rounds in the indicator, one goods list page per round.
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {
    private final IndexDdqView view;

    public IndexDdqPresenterImpl(IndexDdqView view) {
        this.view = view;
    }

    @Override
    public void loadPage() {
        // Loading is shown and the error layout hidden before the request, so a retry from the
        // error button looks like a first load.
        view.getLinearLoading().setVisibility(View.VISIBLE);
        view.getLinearErrorReload().setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("ddq/rounds"));

        ApiClient.create("http://service.example/")
                .getDdqRounds(RequestParams.build(map, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<DdqRoundBean>>>() {
                    @Override
                    public void call(ApiResponse<List<DdqRoundBean>> response) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        // Only the loading layout needs hiding; the error layout stays hidden from
                        // the start of loadPage.
                        setupRounds(response.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("IndexDdqPresenterImpl_loadPage---HTTP_ERROR->" + throwable.toString());
                        showErrorReload();
                    }
                });
    }

    /**
     * One page per round, titled by its time and state; the indicator and the pager keep in step.
     */
    private void setupRounds(final List<DdqRoundBean> rounds) {
        // Each successful load sets a new adapter, so a reload rebuilds all round pages.
        view.getViewPager().setAdapter(new FragmentStatePagerAdapter(view.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle filters = new Bundle();
                // The round id is the only filter. Example: a round with id 12 yields a page whose
                // filters hold round = 12.
                filters.putString("round", rounds.get(position).getId());
                // 10: 咚咚抢的结束样式
                return GoodsListFragment.newInstance(filters, 10);
            }

            @Override
            public int getCount() {
                return rounds.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The title is the round's time and state joined by one space.
                return rounds.get(position).getTime() + " " + rounds.get(position).getState();
            }
        });
        // The indicator is bound after the adapter is set, so it reads the new page count and
        // titles.
        view.getRecIndicator().setViewPager(view.getViewPager());
    }

    //显示网络请求异常
    private void showErrorReload() {
        // With no error layout, a failure is only logged.
        if (view.getLinearErrorReload() == null) {
            return;
        }
        view.getLinearLoading().setVisibility(View.GONE);
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
        // A new listener is set on each failure; it restarts loadPage.
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
    }
}
