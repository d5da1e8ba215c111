/*
 * Connects FooterViewHolder's ten view fields to the inflated footer, using one findRequiredView
 * followed by one castView per field, and nulls all ten on unbind. The fields form groups:
 * loading, network error, a normal end panel and two further end panels. FooterViewHolder toggles
 * these groups by visibility, and its state methods use the fields without null checks, so every
 * lookup here must succeed.
 */
package com.valnetec.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup throws, naming the field, when the layout lacks the id. castView then checks the
    // view against the field's declared type, so an id that points at the wrong widget type also
    // fails here.
    view = finder.findRequiredView(source, R.id.me, "field 'linear_foot_view_loading'");
    target.linear_foot_view_loading = finder.castView(view, R.id.me, "field 'linear_foot_view_loading'");
    view = finder.findRequiredView(source, R.id.s4, "field 'progress'");
    target.progress = finder.castView(view, R.id.s4, "field 'progress'");
    view = finder.findRequiredView(source, R.id.ym, "field 'tv_load_prompt'");
    target.tv_load_prompt = finder.castView(view, R.id.ym, "field 'tv_load_prompt'");
    // The error group: its container, icon and message text, all used by showNetError.
    view = finder.findRequiredView(source, R.id.md, "field 'linear_foot_view_error'");
    target.linear_foot_view_error = finder.castView(view, R.id.md, "field 'linear_foot_view_error'");
    view = finder.findRequiredView(source, R.id.ju, "field 'iv_error_net'");
    target.iv_error_net = finder.castView(view, R.id.ju, "field 'iv_error_net'");
    view = finder.findRequiredView(source, R.id.yl, "field 'tv_load_error'");
    target.tv_load_error = finder.castView(view, R.id.yl, "field 'tv_load_error'");
    // Of the three end panels, only the normal one has a bound text view, which showEndState
    // fills. The two panels after it are only shown or hidden.
    view = finder.findRequiredView(source, R.id.mc, "field 'linear_foot_view_end_normal'");
    target.linear_foot_view_end_normal = finder.castView(view, R.id.mc, "field 'linear_foot_view_end_normal'");
    view = finder.findRequiredView(source, R.id.yk, "field 'tv_load_end_normal'");
    target.tv_load_end_normal = finder.castView(view, R.id.yk, "field 'tv_load_end_normal'");
    view = finder.findRequiredView(source, R.id.ma, "field 'linear_foot_view_end_every_rush'");
    target.linear_foot_view_end_every_rush = finder.castView(view, R.id.ma, "field 'linear_foot_view_end_every_rush'");
    view = finder.findRequiredView(source, R.id.mb, "field 'linear_foot_view_end_every_rush_new_year'");
    target.linear_foot_view_end_every_rush_new_year = finder.castView(view, R.id.mb, "field 'linear_foot_view_end_every_rush_new_year'");
  }

  @Override
  public void unbind(T target) {
    // After these fields are cleared, any call to a FooterViewHolder state method would throw a
    // NullPointerException, so unbind must come after the last state change.
    target.linear_foot_view_loading = null;
    target.progress = null;
    target.tv_load_prompt = null;
    target.linear_foot_view_error = null;
    target.iv_error_net = null;
    target.tv_load_error = null;
    target.linear_foot_view_end_normal = null;
    target.tv_load_end_normal = null;
    target.linear_foot_view_end_every_rush = null;
    target.linear_foot_view_end_every_rush_new_year = null;
  }
}
