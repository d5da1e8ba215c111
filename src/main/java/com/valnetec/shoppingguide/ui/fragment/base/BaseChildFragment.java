/*
 * Merges the separate ways a child page becomes shown or hidden (pager hints, show/hide
 * transactions and pause/resume) into one isVisibleToUser flag. Subclasses therefore get paired
 * onPageStart and onPageEnd calls, and an onLazyLoad that runs only when the view exists and the
 * page is visible. changeVisibility ignores a repeat of the current state, so these hooks fire
 * only on a real change.
 */
package com.valnetec.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Lazy-loading base of the main-tab pages. The page inflates its root in createRootView, the base
 * binds it with ButterKnife and runs initView; visibility (show/hide or a pager's hint) turns into
 * onVisible → lazyLoad and onPageStart, or onInvisible and onPageEnd.
 */
public abstract class BaseChildFragment extends Fragment {

    /**
     * The host activity, shared with static page code.
     */
    protected static Activity activity;
    protected View rootView;
    protected boolean isVisibleToUser;
    protected boolean isPrepared;
    protected boolean isPageStarted;
    protected boolean isLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        initPresenter();
        createRootView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initView();
        // Set only after initView. Any lazyLoad before this point does nothing, and the branch
        // below replays it.
        isPrepared = true;
        // A hint that arrived before the view existed has already set isVisibleToUser, so only the
        // deferred load runs here. Otherwise the current hidden state and hint decide visibility.
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            changeVisibility(!isHidden() && getUserVisibleHint());
        }
        return rootView;
    }

    /**
     * Coming back to a shown page counts as showing it again (onVisible), leaving it as hiding it.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity = getActivity();
        // isPageStarted stops a resume from starting the page again when onVisible has already
        // run.
        if (isVisibleToUser && !isPageStarted) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisibleToUser) {
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        changeVisibility(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden);
    }

    private void changeVisibility(boolean visible) {
        // A repeat of the current state does nothing, for example a pager hint of true while the
        // page is already visible.
        if (visible == isVisibleToUser) {
            return;
        }
        isVisibleToUser = visible;
        if (visible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
        onPageStart();
        isPageStarted = true;
    }

    protected void onInvisible() {
        onPageEnd();
        isPageStarted = false;
    }

    protected void lazyLoad() {
        // Both flags are needed: a hint can arrive before onCreateView, and a prepared view may be
        // hidden. The check runs on every visible transition, so onLazyLoad can run more than
        // once.
        if (isVisibleToUser && isPrepared) {
            onLazyLoad();
        }
    }

    protected void onLazyLoad() {
    }

    protected void onPageStart() {
    }

    protected void onPageEnd() {
    }

    public void initPresenter() {
    }

    /**
     * Implementations must assign rootView; onCreateView binds ButterKnife to it and returns it.
     */
    protected abstract void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView();

    public abstract void onNewIntent(Intent intent);
}
