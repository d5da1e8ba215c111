/*
 * Binds eight view fields of IndexNineNewFragment to views found by resource id, and clears them
 * again. bind looks up each id in the source with findRequiredView, which fails with the given
 * field description when no view has that id. castView then hands the view to the field under the
 * same id and description. unbind sets the same eight fields to null, so bind and unbind must
 * cover matching fields.
 */
package com.valnetec.shoppingguide.page.index.nine;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are assigned one at a time in this order, so if a lookup throws, the fields assigned
     * before it stay set and the later ones stay unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description string is passed to both calls, so an error from either the lookup or
        // the cast names this field.
        target.recyclerNineNewNavigation = finder
                .castView(finder
                        .findRequiredView(source, R.id.st,
                                "field 'recyclerNineNewNavigation'"),
                        R.id.st, "field 'recyclerNineNewNavigation'");
        target.indicatorBase = finder
                .castView(finder
                        .findRequiredView(source, R.id.vf,
                                "field 'indicatorBase'"),
                        R.id.vf, "field 'indicatorBase'");
        // The view with this id must be an instance of the field's declared type, HackyViewPager;
        // a plain view of another class cannot be assigned to it.
        target.viewpager = finder
                .castView(finder
                        .findRequiredView(source, R.id.a3u, "field 'viewpager'"),
                        R.id.a3u, "field 'viewpager'");
        target.linearLoading = finder
                .castView(finder
                        .findRequiredView(source, R.id.nt,
                                "field 'linearLoading'"),
                        R.id.nt, "field 'linearLoading'");
        target.imageErrorReminder = finder
                .castView(finder
                        .findRequiredView(source, R.id.eh,
                                "field 'imageErrorReminder'"),
                        R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder
                .castView(finder
                        .findRequiredView(source, R.id.x_,
                                "field 'tvErrorReminder'"),
                        R.id.x_, "field 'tvErrorReminder'");
        target.btnErrorReload = finder
                .castView(finder
                        .findRequiredView(source, R.id.ah,
                                "field 'btnErrorReload'"),
                        R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = finder
                .castView(finder
                        .findRequiredView(source, R.id.ly,
                                "field 'linearErrorReload'"),
                        R.id.ly, "field 'linearErrorReload'");
    }

    /**
     * Runs after all bindings; it only clears fields and never touches the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Nulling every field leaves the fragment holding no views after unbinding. This runs from
        // ButterKnife.unbind in onDestroyView().
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
