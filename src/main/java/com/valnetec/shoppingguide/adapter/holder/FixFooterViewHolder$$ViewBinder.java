/*
 * Binds FixFooterViewHolder's tv_load_prompt and progress to views looked up by id in the source,
 * casting each to its field's type, and clears both on unbind. A missing view makes bind throw
 * with the quoted field name.
 */
package com.valnetec.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

public class FixFooterViewHolder$$ViewBinder<T extends FixFooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ym, "field 'tv_load_prompt'");
    target.tv_load_prompt = finder.castView(view, R.id.ym, "field 'tv_load_prompt'");
    view = finder.findRequiredView(source, R.id.s4, "field 'progress'");
    target.progress = finder.castView(view, R.id.s4, "field 'progress'");
  }

  @Override
  public void unbind(T target) {
    target.tv_load_prompt = null;
    target.progress = null;
  }
}
