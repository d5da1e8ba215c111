/*
 * Runs the favourites page. It wires the view's controls to a CollectListAdapter, loads the
 * logged-in user's favourites over collect-list, and deletes the selected ones over collect-delete
 * before reloading. Two pieces of state must agree: the presenter's manage flag, which drives the
 * bottom bar and the 管理/完成 label, and the adapter's selection, which drives the two bottom check
 * boxes through updateCheckBoxes. init must run before any load, because loading and setManage use
 * the adapter it creates. Network answers are observed on the main thread, where every view change
 * happens.
 */
package com.valnetec.shoppingguide.page.favorite.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.model.GoodsListBean;
import com.valnetec.shoppingguide.network.ApiClient;
import com.valnetec.shoppingguide.network.ApiResponse;
import com.valnetec.shoppingguide.network.RequestParams;
import com.valnetec.shoppingguide.page.favorite.CollectListAdapter;
import com.valnetec.shoppingguide.page.favorite.CollectView;
import com.valnetec.shoppingguide.page.personal.login.UserLoginActivity;
import com.valnetec.shoppingguide.util.logging.LogUtil;
import com.valnetec.shoppingguide.util.logging.LoginChecker;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CollectPresenterImpl implements CollectPresenter {
    private final CollectView view;
    /**
     * Null until init runs; setManage and the load callbacks dereference it.
     */
    private CollectListAdapter adapter;
    // 是否处于管理模式
    private boolean manage;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // Final so that the anonymous listeners below can capture it.
        final Activity activity = view.getHostActivity();
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(activity));
        // The row listener only refreshes the bottom boxes; the adapter has already changed the
        // selection by then.
        adapter = new CollectListAdapter(activity, new CollectListAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange() {
                updateCheckBoxes();
            }
        });
        view.getRecyclerGoodsList().setAdapter(adapter);

        // 未登录: 去登录
        view.getNotLoginLayout().findViewById(R.id.am).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, UserLoginActivity.class));
            }
        });
        // 管理 / 完成
        view.getCollectManageLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the presenter's own flag, which setManage keeps in step with the
                // adapter's.
                setManage(!manage);
            }
        });
        // 全选: the box itself or the area around it
        View.OnClickListener selectAll = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(v, view.getCollectAllCheckBox(), false);
            }
        };
        // The box and the area around it share one listener, so a tap on either ends in exactly
        // one toggle; select tells the two apart by the clicked view.
        view.getAllCbxLayout().setOnClickListener(selectAll);
        view.getCollectAllCheckBox().setOnClickListener(selectAll);
        // 选中失效商品
        View.OnClickListener selectInvalid = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with no invalid goods, checking this box selects nothing,
                // isAllSelected(true) returns false, and updateCheckBoxes unchecks the box again.
                select(v, view.getInvalidCheckBox(), true);
            }
        };
        view.getInvalidCbxLayout().setOnClickListener(selectInvalid);
        view.getInvalidCheckBox().setOnClickListener(selectInvalid);
        // 删除
        view.getCollectDeleteLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });
        // 重新加载
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses 70002 so the loading layout shows during the retry.
                loadCollectList(70002);
            }
        });
    }

    @Override
    public void loadCollectList(int code) {
        Activity activity = view.getHostActivity();
        // Any earlier error bar is hidden first, whichever branch follows.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        if (!LoginChecker.isLoggedIn(activity)) {
            // 未登录: hide the list parts, show the prompt
            setManage(false);
            view.getCollectManageLayout().setVisibility(View.GONE);
            view.getSwipeToLoadLayout().setVisibility(View.GONE);
            // Stops any running pull-refresh spinner, since no request follows in this branch.
            view.getSwipeToLoadLayout().setRefreshing(false);
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getNotLoginLayout().setVisibility(View.VISIBLE);
            return;
        }
        view.getNotLoginLayout().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setVisibility(View.VISIBLE);
        view.getCollectManageLayout().setVisibility(View.VISIBLE);
        // A 70001 reload keeps the current list on screen, with only the swipe spinner showing if
        // one is running.
        if (code == 70002) {
            view.getLoadingMessageView().setText("正在加载收藏...");
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }

        Map<String, Object> map = new HashMap<>();
        // The route name travels in r like any other parameter, and it is encoded here because the
        // service sends values unchanged.
        map.put("r", RequestParams.encode("user/collect-list"));
        map.put("user_id", RequestParams.encode(LoginChecker.getUserId(activity)));

        ApiClient.create("http://service.example/")
                .getCollectList(RequestParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<GoodsListBean>>() {
                    @Override
                    public void call(ApiResponse<GoodsListBean> response) {
                        LogUtil.debug("CollectPresenterImpl-collect-list->" + response.getData().getTotal());
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // setGoods clears the selection, so after any reload updateCheckBoxes
                        // leaves both bottom boxes unchecked.
                        adapter.setGoods(response.getData().getList());
                        // Example: five favourites, two of them invalid, show 5 and 2.
                        view.getCollectAllNumView().setText(String.valueOf(adapter.count(false)));
                        view.getInvalidNumView().setText(String.valueOf(adapter.count(true)));
                        updateCheckBoxes();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("CollectPresenterImpl-collect-list-HTTP_ERROR->" + throwable.toString());
                        showErrorReload();
                    }
                });
    }

    //进入或退出管理模式
    private void setManage(boolean manage) {
        // The flag is set first, so the next tap on 管理 reads the new state.
        this.manage = manage;
        view.getCollectManageView().setText(manage ? "完成" : "管理");
        // One visibility serves the 全选 group, the invalid group and the delete area.
        int visibility = manage ? View.VISIBLE : View.GONE;
        view.getAllBaseLayout().setVisibility(visibility);
        view.getInvalidBaseLayout().setVisibility(visibility);
        view.getCollectDeleteLayout().setVisibility(visibility);
        // adapter.setManage clears the selection, so entering or leaving manage mode always starts
        // with nothing selected.
        adapter.setManage(manage);
        updateCheckBoxes();
    }

    /**
     * A click on the box toggles it itself; a click beside it toggles it here. Then its group is
     * selected or deselected.
     */
    private void select(View clicked, CheckBox checkBox, boolean invalidOnly) {
        if (clicked != checkBox) {
            checkBox.toggle();
        }
        // Passes the box's state after the toggle. Unchecking only deselects that group, so
        // unchecking 失效 leaves selected valid goods in place.
        adapter.select(invalidOnly, checkBox.isChecked());
        // Both boxes are recomputed because a change to either group can complete or break the
        // other. Checking 全选 also fills the invalid group, so the 失效 box checks too when invalid
        // goods exist.
        updateCheckBoxes();
    }

    //底部勾选框随选中状态更新
    private void updateCheckBoxes() {
        // setChecked doesn't fire the click listeners, so this can't loop back into select.
        view.getCollectAllCheckBox().setChecked(adapter.isAllSelected(false));
        view.getInvalidCheckBox().setChecked(adapter.isAllSelected(true));
    }

    //删除选中的收藏,然后重新加载
    private void deleteSelected() {
        // With nothing selected, no request is sent.
        if (adapter.getSelected().isEmpty()) {
            return;
        }
        Activity activity = view.getHostActivity();
        Map<String, Object> map = new HashMap<>();
        map.put("r", RequestParams.encode("user/collect-delete"));
        map.put("user_id", RequestParams.encode(LoginChecker.getUserId(activity)));
        // Example: with ids a and then b selected, this gives "a,b", which is sent encoded as
        // a%2Cb.
        map.put("ids", RequestParams.encode(TextUtils.join(",", adapter.getSelected())));

        ApiClient.create("http://service.example/")
                .deleteCollect(RequestParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<Integer>>() {
                    @Override
                    public void call(ApiResponse<Integer> response) {
                        LogUtil.debug("CollectPresenterImpl-collect-delete->" + response.getData());
                        // Reloads with 70001, keeping the list visible; the new list replaces the
                        // old one and empties the selection, while manage mode stays on.
                        loadCollectList(70001);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("CollectPresenterImpl-collect-delete-HTTP_ERROR->" + throwable.toString());
                        // On failure the list and selection stay as they were, with the reload bar
                        // shown; its button reloads with 70002.
                        showErrorReload();
                    }
                });
    }

    //显示网络请求异常
    private void showErrorReload() {
        // Clears the loading layout and any spinner so the error bar doesn't appear under a
        // running indicator.
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
    }
}
