/*
 * Binds EmptyViewHolder's single relative_empty_base field when ButterKnife.bind runs in the
 * holder's constructor, and nulls it on unbind so the holder no longer references the view.
 */
package com.valnetec.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

public class EmptyViewHolder$$ViewBinder<T extends EmptyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sy, "field 'relative_empty_base'");
    target.relative_empty_base = finder.castView(view, R.id.sy, "field 'relative_empty_base'");
  }

  @Override
  public void unbind(T target) {
    target.relative_empty_base = null;
  }
}
