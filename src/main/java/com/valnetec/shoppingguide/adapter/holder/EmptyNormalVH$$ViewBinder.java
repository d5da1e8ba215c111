/*
 * Wires EmptyNormalVH's three view fields to views found in the bound source, and clears them
 * again on unbind. bind runs once, from ButterKnife.bind in the holder's constructor. Each field
 * is looked up by id and then cast to its declared type.
 */
package com.valnetec.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

public class EmptyNormalVH$$ViewBinder<T extends EmptyNormalVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name in its message when no view carries the
    // id, so a layout missing any of these views fails while the holder is being built.
    view = finder.findRequiredView(source, R.id.sy, "field 'relative_empty_base'");
    target.relative_empty_base = finder.castView(view, R.id.sy, "field 'relative_empty_base'");
    view = finder.findRequiredView(source, R.id.fg, "field 'img_empty_reminder'");
    target.img_empty_reminder = finder.castView(view, R.id.fg, "field 'img_empty_reminder'");
    view = finder.findRequiredView(source, R.id.x8, "field 'tv_empty_reminder'");
    target.tv_empty_reminder = finder.castView(view, R.id.x8, "field 'tv_empty_reminder'");
  }

  @Override
  public void unbind(T target) {
    target.relative_empty_base = null;
    target.img_empty_reminder = null;
    target.tv_empty_reminder = null;
  }
}
