/*
 * Connects the views of an inflated layout to the fields of an IndexCollectFragment and later
 * clears them. bind runs one find-then-cast pair per field and writes each result straight into
 * the fragment's package-private fields. unbind sets those same fields back to null. The fragment
 * calls ButterKnife.bind after its root view is created and ButterKnife.unbind in onDestroyView,
 * so the fields are only non-null between those two calls.
 */
package com.valnetec.shoppingguide.page.index.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

/**
 * Generic over T so the same binder can be applied to subclasses of the fragment, while it only
 * touches fields declared in IndexCollectFragment itself.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes bind throw
   * at once instead of leaving a null field behind. The quoted string names the field in that
   * error. castView then casts to the field's declared type, so an id that points at the wrong
   * kind of view also fails here, not later at first use. source is the root view the fragment
   * passes in.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is stored on the target before the
    // next find overwrites it.
    View view;
    // Example of one pair: the view under R.id.xw is found, then cast to TextView because
    // tvGoodsListTitle is declared as a TextView in the fragment.
    view = finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'");
    target.tvGoodsListTitle = finder.castView(view, R.id.xw, "field 'tvGoodsListTitle'");
    view = finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'");
    target.linearRightBack = finder.castView(view, R.id.nq, "field 'linearRightBack'");
    view = finder.findRequiredView(source, R.id.lj, "field 'linear_collect_manage'");
    target.linear_collect_manage = finder.castView(view, R.id.lj, "field 'linear_collect_manage'");
    view = finder.findRequiredView(source, R.id.wp, "field 'tv_collect_manage'");
    target.tv_collect_manage = finder.castView(view, R.id.wp, "field 'tv_collect_manage'");
    // The invalid-items group is bound as a block: a base layout, a checkbox container, the
    // checkbox, a reminder text, two bracket texts and a number. The fragment hands each of these
    // out through its own CollectView getter.
    view = finder.findRequiredView(source, R.id.n_, "field 'linear_invalid_base'");
    target.linear_invalid_base = finder.castView(view, R.id.n_, "field 'linear_invalid_base'");
    view = finder.findRequiredView(source, R.id.na, "field 'linear_invalid_cbx'");
    target.linear_invalid_cbx = finder.castView(view, R.id.na, "field 'linear_invalid_cbx'");
    view = finder.findRequiredView(source, R.id.ax, "field 'checkbox_collect_invalid'");
    target.checkbox_collect_invalid = finder.castView(view, R.id.ax, "field 'checkbox_collect_invalid'");
    view = finder.findRequiredView(source, R.id.wo, "field 'tv_collect_invalid_remind'");
    target.tv_collect_invalid_remind = finder.castView(view, R.id.wo, "field 'tv_collect_invalid_remind'");
    view = finder.findRequiredView(source, R.id.wl, "field 'tv_collect_invalid_bracket1'");
    target.tv_collect_invalid_bracket1 = finder.castView(view, R.id.wl, "field 'tv_collect_invalid_bracket1'");
    view = finder.findRequiredView(source, R.id.wn, "field 'tv_collect_invalid_num'");
    target.tv_collect_invalid_num = finder.castView(view, R.id.wn, "field 'tv_collect_invalid_num'");
    view = finder.findRequiredView(source, R.id.wm, "field 'tv_collect_invalid_bracket2'");
    target.tv_collect_invalid_bracket2 = finder.castView(view, R.id.wm, "field 'tv_collect_invalid_bracket2'");
    // The same seven-view layout is repeated for the "all" group, with its own ids, so the two
    // groups can be filled independently.
    view = finder.findRequiredView(source, R.id.l9, "field 'linear_all_base'");
    target.linear_all_base = finder.castView(view, R.id.l9, "field 'linear_all_base'");
    view = finder.findRequiredView(source, R.id.l_, "field 'linear_all_cbx'");
    target.linear_all_cbx = finder.castView(view, R.id.l_, "field 'linear_all_cbx'");
    view = finder.findRequiredView(source, R.id.aw, "field 'checkbox_collect_all'");
    target.checkbox_collect_all = finder.castView(view, R.id.aw, "field 'checkbox_collect_all'");
    view = finder.findRequiredView(source, R.id.wk, "field 'tv_collect_all_remind'");
    target.tv_collect_all_remind = finder.castView(view, R.id.wk, "field 'tv_collect_all_remind'");
    view = finder.findRequiredView(source, R.id.wh, "field 'tv_collect_all_bracket1'");
    target.tv_collect_all_bracket1 = finder.castView(view, R.id.wh, "field 'tv_collect_all_bracket1'");
    view = finder.findRequiredView(source, R.id.wj, "field 'tv_collect_all_num'");
    target.tv_collect_all_num = finder.castView(view, R.id.wj, "field 'tv_collect_all_num'");
    view = finder.findRequiredView(source, R.id.wi, "field 'tv_collect_all_bracket2'");
    target.tv_collect_all_bracket2 = finder.castView(view, R.id.wi, "field 'tv_collect_all_bracket2'");
    view = finder.findRequiredView(source, R.id.li, "field 'linear_collect_delete'");
    target.linear_collect_delete = finder.castView(view, R.id.li, "field 'linear_collect_delete'");
    // The list and its swipe container are the views the list loading works through. initView
    // later calls setOnRefreshListener on mSwipeToLoadLayout, which relies on this binding having
    // run.
    view = finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.ve, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.vb, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.sz, "field 'relativeFloatBtn'");
    target.relativeFloatBtn = finder.castView(view, R.id.sz, "field 'relativeFloatBtn'");
    view = finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'");
    target.linearFloatBtnNum = finder.castView(view, R.id.m2, "field 'linearFloatBtnNum'");
    view = finder.findRequiredView(source, R.id.xg, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumCurrent = finder.castView(view, R.id.xg, "field 'tvFloatBtnNumCurrent'");
    view = finder.findRequiredView(source, R.id.xh, "field 'tvFloatBtnNumTotal'");
    target.tvFloatBtnNumTotal = finder.castView(view, R.id.xh, "field 'tvFloatBtnNumTotal'");
    view = finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'");
    target.linearFloatBtnToTop = finder.castView(view, R.id.m3, "field 'linearFloatBtnToTop'");
    // The error and loading groups are bound like the rest; the fragment returns them through
    // getErrorReloadLayout, getErrorReloadButton, getLoadingLayout and getLoadingMessageView.
    view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'");
    target.tvLoadingMessage = finder.castView(view, R.id.br, "field 'tvLoadingMessage'");
    view = finder.findRequiredView(source, R.id.o1, "field 'linear_not_login'");
    target.linear_not_login = finder.castView(view, R.id.o1, "field 'linear_not_login'");
    // btn_to_login is declared as a TextView in the fragment, so castView accepts any TextView
    // subclass under this id, a Button included.
    view = finder.findRequiredView(source, R.id.am, "field 'btn_to_login'");
    target.btn_to_login = finder.castView(view, R.id.am, "field 'btn_to_login'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment stops holding views from
   * the destroyed hierarchy. After this call, each CollectView getter returns null until bind runs
   * again.
   */
  @Override
  public void unbind(T target) {
    target.tvGoodsListTitle = null;
    target.linearRightBack = null;
    target.linear_collect_manage = null;
    target.tv_collect_manage = null;
    target.linear_invalid_base = null;
    target.linear_invalid_cbx = null;
    target.checkbox_collect_invalid = null;
    target.tv_collect_invalid_remind = null;
    target.tv_collect_invalid_bracket1 = null;
    target.tv_collect_invalid_num = null;
    target.tv_collect_invalid_bracket2 = null;
    target.linear_all_base = null;
    target.linear_all_cbx = null;
    target.checkbox_collect_all = null;
    target.tv_collect_all_remind = null;
    target.tv_collect_all_bracket1 = null;
    target.tv_collect_all_num = null;
    target.tv_collect_all_bracket2 = null;
    target.linear_collect_delete = null;
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
    target.tvLoadingMessage = null;
    target.linear_not_login = null;
    target.btn_to_login = null;
  }
}
