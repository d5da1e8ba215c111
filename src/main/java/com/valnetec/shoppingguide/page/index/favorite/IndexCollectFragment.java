/*
 * Shows the user's saved goods as a child page and acts as the CollectView that a CollectPresenter
 * works through. The fragment holds no list logic itself: it inflates its layout, binds the views,
 * and hands each view to the presenter through getter methods, while loads are requested with
 * presenter.loadCollectList. initPresenter creates the presenter; onCreateView binds the views;
 * initView wires pull-to-refresh and asks for the first load. Each onVisible requests the list
 * again, runs a one-time login check and records a page view, and onDestroyView releases the
 * bindings.
 */
package com.valnetec.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.page.favorite.CollectView;
import com.valnetec.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.valnetec.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.valnetec.shoppingguide.page.personal.login.UserLoginActivity;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.valnetec.shoppingguide.util.PageStatUtil;
import com.valnetec.shoppingguide.util.logging.LogUtil;
import com.valnetec.shoppingguide.util.logging.LoginChecker;

import common.state.FragmentStateHolder;

/**
 * Implements OnRefreshListener so that a pull on mSwipeToLoadLayout lands in onRefresh, and
 * CollectView so that the presenter can reach its views. onClick has an empty body, so clicks
 * routed here do nothing.
 */
public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener,
        OnRefreshListener, CollectView {

    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.nq)
    LinearLayout linearRightBack;
    @Bind(R.id.xw)
    TextView tvGoodsListTitle;

    @Bind(R.id.lj)
    LinearLayout linear_collect_manage;
    @Bind(R.id.wp)
    TextView tv_collect_manage;
    @Bind(R.id.l9)
    LinearLayout linear_all_base;
    @Bind(R.id.l_)
    LinearLayout linear_all_cbx;
    @Bind(R.id.aw)
    CheckBox checkbox_collect_all;
    @Bind(R.id.wk)
    TextView tv_collect_all_remind;
    @Bind(R.id.wh)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.wj)
    TextView tv_collect_all_num;
    @Bind(R.id.wi)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.n_)
    LinearLayout linear_invalid_base;
    @Bind(R.id.na)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.ax)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.wo)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.wl)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.wn)
    TextView tv_collect_invalid_num;
    @Bind(R.id.wm)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.o1)
    LinearLayout linear_not_login;
    @Bind(R.id.am)
    TextView btn_to_login;
    @Bind(R.id.li)
    LinearLayout linear_collect_delete;

    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;

    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.br)
    TextView tvLoadingMessage;

    /**
     * Starts as "Title" and only becomes "我的收藏" in initView. onVisible reports whatever value it
     * holds at that moment to PageStatUtil.
     */
    private String title = "Title";//页面标题

    /**
     * Set to true after the first ensureLoggedIn call whatever the outcome, so the login screen
     * opens at most once per fragment instance, even when the user comes back without logging in.
     */
    private boolean loginChecked = false;       // 是否已经进行过登录检查

    /**
     * Created in initPresenter; every list load in this class goes through it.
     */
    private CollectPresenter presenter;

    /**
     * Replaced with a new FragmentStateHolder each time createRootView runs.
     */
    protected FragmentStateHolder helper;

    /**
     * Checks the session once: if LoginChecker reports no login, it starts UserLoginActivity on
     * top of the host activity. Its only caller is onVisible, which has already requested the list
     * by then.
     */
    private void ensureLoggedIn() {
        if (!loginChecked) {
            // 检查登录状态
            if (!LoginChecker.isLoggedIn(getContext())) {
                // getActivity() is dereferenced directly, so this line needs the fragment to be
                // attached to an activity when onVisible runs.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }


    //创建Fragment-1(传参)
    public static IndexCollectFragment newInstance(String title) {
        // 新建一个该类的bundle对象
        Bundle bundle = new Bundle();

        // 将要传的参数放入bundle中
        bundle.putString("tag", title);

        // 新建一个Fragment对象
        IndexCollectFragment fragment = new IndexCollectFragment();

        // 传递bundle参数给fragment
        fragment.setArguments(bundle);

        // 返回该fragment
        return fragment;
    }


    //---------------------页面接口实现--------------------------------------------//

    @Override
    public Activity getHostActivity() {
        // getActivity returns null once the fragment is detached, and so does this getter.
        return getActivity();
    }

    @Override
    public LinearLayout getLoadingLayout() {
        // This getter and the ones below return bound fields unchanged, so each is null before
        // ButterKnife.bind and again after onDestroyView.
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public TextView getCollectManageView() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public LinearLayout getAllCbxLayout() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getCollectAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getCollectAllRemindView() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getCollectAllBracket1View() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getCollectAllNumView() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getCollectAllBracket2View() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getInvalidCbxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public TextView getInvalidRemindView() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidBracket1View() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidNumView() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracket2View() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getCollectDeleteLayout() {
        return linear_collect_delete;
    }

    //----------------Fragment生命周期--------------------------------------------------//

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.bf, container, false);
        helper = new FragmentStateHolder();


    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * 相当于Fragment的onResume
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // isVisibleToUser gates all the work, so a visibility callback while the page is not shown
        // to the user starts no load, login check or page record.
        if (isVisibleToUser) {
            // Uses the same code as pull-to-refresh. initView uses 70002 instead.
            presenter.loadCollectList(70001);
            LogUtil.debug("IndexPersonalFragment-onVisible->");

            //检查登录状态(仅检查一次)
            ensureLoggedIn();
            // If this runs before initView, the page is tracked under "Title".
            PageStatUtil.recordPage(getContext(), title);
        }

    }

    /**
     * 相当于Fragment的onPause
     */
    @Override
    protected void onInvisible() {
        // Only logs; nothing started in onVisible is stopped or cancelled when the page is hidden.
        super.onInvisible();
        if (isVisibleToUser) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");

        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; the binding below runs against that same returned view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binding must happen before the view is returned. initView and the CollectView getters
        // dereference these fields.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        if (isLoaded && isPrepared) {
            try {

                isLoaded = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexPersonalFragment-onPause->");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isVisibleToUser) {

        }
        LogUtil.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls every bound field, so any later call to a
        // CollectView getter gets null.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initView() {
        // Must be set before lazyLoad, whose check needs it to be true.
        isPrepared = true;

        // Pull gestures on the swipe layout now reach onRefresh on this fragment.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // title is updated here, so onVisible calls after initView track the page under this
        // name.
        title = "我的收藏";
        tvGoodsListTitle.setText(title);

        // init runs before the first loadCollectList; the same presenter then serves later loads
        // from onVisible and onRefresh.
        presenter.init();
        presenter.loadCollectList(70002);
        lazyLoad();
    }


    @Override
    public void initPresenter() {
        // Must run before initView and onVisible, because both dereference presenter.
        presenter = new CollectPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh() {
        // Each pull starts one more load request through the presenter; the fragment does no other
        // work on refresh.
        presenter.loadCollectList(70001);
    }

}
