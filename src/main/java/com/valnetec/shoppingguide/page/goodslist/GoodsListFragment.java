/*
 * Loads goods page by page into a GoodsListAdapter. The first lazy load, a pull refresh or a new
 * intent asks for page 1 and replaces the list; load-more asks for the next page and appends to
 * it. Three fields coordinate this: page is the last page received, loading blocks overlapping
 * lazy loads and load-mores, and hasMore stays true while fewer goods are held than the server's
 * total. Each request sets the adapter's footer code and loaded flag at its start and again in its
 * callback.
 */
package com.valnetec.shoppingguide.page.goodslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.model.GoodsListBean;
import com.valnetec.shoppingguide.network.ApiClient;
import com.valnetec.shoppingguide.network.ApiResponse;
import com.valnetec.shoppingguide.network.RequestParams;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.valnetec.shoppingguide.util.logging.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商品列表页: goods from the goods/list route, filtered by the arguments (cid, keyword, round,
 * max_price), paged, with pull-to-refresh and load-more. The argument end_state is the footer code
 * shown once all goods are loaded.
 */
public class GoodsListFragment extends BaseChildFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * This key is kept out of the request parameters; loadPage skips it.
     */
    public static final String END_STATE = "end_state";
    /**
     * Example: with a total of 14, pages 1 to 3 bring 6, 6 and 2 goods.
     */
    private static final int PAGE_SIZE = 6;

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recycler;
    private GoodsListAdapter adapter;
    /**
     * Stays 0 until the first page arrives, which is how onLazyLoad recognises a first visit.
     */
    private int page;
    /**
     * Set at the start of each request and cleared in both callbacks.
     */
    private boolean loading;
    private boolean hasMore;

    /**
     * @param filters request parameters that pick the goods, e.g. cid or keyword
     */
    public static GoodsListFragment newInstance(Bundle filters, int endState) {
        // endState is stored beside the filters; every other key is read as a String and sent as a
        // request parameter, so the filters must hold only Strings.
        filters.putInt(END_STATE, endState);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(filters);
        return fragment;
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_list, container, false);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.goods_list_swipe);
        recycler = (RecyclerView) rootView.findViewById(R.id.goods_list_recycler);
    }

    @Override
    protected void initView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(manager);
        adapter = new GoodsListAdapter(getActivity());
        recycler.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Triggers once the last row, the footer, is visible; repeated scroll events are
                // absorbed by the hasMore and loading checks in onLoadMore.
                if (manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    swipeLayout.loadMore();
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // A failed first load leaves page at 0, so the next lazy load retries; a page that has
        // loaded isn't fetched again this way.
        if (page == 0 && !loading) {
            loadPage(1);
        }
    }

    @Override
    public void onRefresh() {
        // Starts again from page 1; its answer replaces the whole list.
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // hasMore is false until a page arrives, so load-more can't run ahead of the first load.
        if (hasMore && !loading) {
            loadPage(page + 1);
        }
    }

    /**
     * A push handed on to this page shows its goods anew, from the top.
     */
    @Override
    public void onNewIntent(Intent intent) {
        recycler.scrollToPosition(0);
        loadPage(1);
    }

    private void loadPage(final int requested) {
        loading = true;
        // Footer code 0 while the request runs. For page 1, loaded is false, which removes the
        // empty row during the load; later pages keep it.
        adapter.setLoadState(0, requested > 1);
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("goods/list"));
        // Example: the arguments {keyword: "abc", end_state: 2} send r, keyword, page and size.
        for (String key : getArguments().keySet()) {
            if (!END_STATE.equals(key)) {
                // Encoded here because build sends values unchanged.
                map.put(key, RequestParams.encode(getArguments().getString(key)));
            }
        }
        // Integers go in as they are; build turns them into digits.
        map.put("page", requested);
        map.put("size", PAGE_SIZE);
        ApiClient.create("http://service.example/")
                .getGoodsList(RequestParams.build(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<GoodsListBean>>() {
                    @Override
                    public void call(ApiResponse<GoodsListBean> response) {
                        loading = false;
                        swipeLayout.setRefreshing(false);
                        // The old list stays visible until the answer arrives, then page 1
                        // replaces it and later pages append.
                        if (requested == 1) {
                            adapter.getGoods().clear();
                        }
                        adapter.getGoods().addAll(response.getData().getList());
                        // page advances only when an answer arrives, so a failed load-more retries
                        // the same page.
                        page = requested;
                        // Example: with a total of 14 and 12 held, hasMore is true and the footer
                        // code is 1; at 14 held it turns false and the footer shows end_state.
                        hasMore = adapter.getGoods().size() < response.getData().getTotal();
                        adapter.setLoadState(hasMore ? 1 : getArguments().getInt(END_STATE), true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loading = false;
                        swipeLayout.setRefreshing(false);
                        LogUtil.error("GoodsListFragment-HTTP_ERROR->" + throwable);
                        // With loaded false the empty row is dropped; goods already held stay, and
                        // page and hasMore keep their values, so a later load-more continues from
                        // the same point.
                        adapter.setLoadState(4, false);
                    }
                });
    }
}
