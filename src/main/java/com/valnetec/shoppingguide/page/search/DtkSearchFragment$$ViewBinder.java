/*
 * Connects the search fragment's view fields to the views in a layout, and later clears them. bind
 * looks up each required view by resource id in the given source, casts it to the field's type and
 * stores it on the target. unbind sets the same nineteen fields back to null, so the fragment
 * stops holding references to the views. bind has to run before any code reads these fields, and
 * after unbind they are all null again.
 */
package com.valnetec.shoppingguide.page.search;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

public class DtkSearchFragment$$ViewBinder<T extends DtkSearchFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The one local view is reused for every lookup. findRequiredView fails with an error that
     * names the quoted field when that id is not found in source. So a layout that lacks any of
     * these views stops binding at that field, and fields bound before it stay assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nq, "field 'linear_left_back'");
        // castView converts the found view to the field's declared type, and the description
        // string again names the field if that cast fails.
        target.linear_left_back = finder.castView(view, R.id.nq, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.ps, "field 'linearSearchEditBac'");
        target.linearSearchEditBac = finder.castView(view, R.id.ps, "field 'linearSearchEditBac'");
        view = finder.findRequiredView(source, R.id.cr, "field 'edtSearchKeyword'");
        target.edtSearchKeyword = finder.castView(view, R.id.cr, "field 'edtSearchKeyword'");
        view = finder.findRequiredView(source, R.id.pt, "field 'linearSearchTvBac'");
        target.linearSearchTvBac = finder.castView(view, R.id.pt, "field 'linearSearchTvBac'");
        view = finder.findRequiredView(source, R.id.a1j, "field 'tvSearchKeyword'");
        target.tvSearchKeyword = finder.castView(view, R.id.a1j, "field 'tvSearchKeyword'");
        view = finder.findRequiredView(source, R.id.pk, "field 'linearRightIconSearch'");
        target.linearRightIconSearch = finder.castView(view, R.id.pk, "field 'linearRightIconSearch'");
        view = finder.findRequiredView(source, R.id.kt, "field 'layout_search_word_relative'");
        target.layout_search_word_relative = finder.castView(view, R.id.kt, "field 'layout_search_word_relative'");
        // The related-word list and the history scroll view are bound like the others, so both
        // must exist in the layout even while hidden.
        view = finder.findRequiredView(source, R.id.rh, "field 'list_relative_search_word'");
        target.list_relative_search_word = finder.castView(view, R.id.rh, "field 'list_relative_search_word'");
        view = finder.findRequiredView(source, R.id.uh, "field 'searchHistoryScrollview'");
        target.searchHistoryScrollview = finder.castView(view, R.id.uh, "field 'searchHistoryScrollview'");
        // The hot, category and history sections each bind three views in turn: a container, a
        // title text and a tag flow layout.
        view = finder.findRequiredView(source, R.id.n6, "field 'linearHotList'");
        target.linearHotList = finder.castView(view, R.id.n6, "field 'linearHotList'");
        view = finder.findRequiredView(source, R.id.a1i, "field 'tvSearchHot'");
        target.tvSearchHot = finder.castView(view, R.id.a1i, "field 'tvSearchHot'");
        view = finder.findRequiredView(source, R.id.di, "field 'flowlayoutSearchHot'");
        target.flowlayoutSearchHot = finder.castView(view, R.id.di, "field 'flowlayoutSearchHot'");
        view = finder.findRequiredView(source, R.id.lg, "field 'linearCategoryList'");
        target.linearCategoryList = finder.castView(view, R.id.lg, "field 'linearCategoryList'");
        view = finder.findRequiredView(source, R.id.a1g, "field 'tvSearchCategory'");
        target.tvSearchCategory = finder.castView(view, R.id.a1g, "field 'tvSearchCategory'");
        view = finder.findRequiredView(source, R.id.dg, "field 'flowlayoutSearchCategory'");
        target.flowlayoutSearchCategory = finder.castView(view, R.id.dg, "field 'flowlayoutSearchCategory'");
        view = finder.findRequiredView(source, R.id.mx, "field 'linearHistoryList'");
        target.linearHistoryList = finder.castView(view, R.id.mx, "field 'linearHistoryList'");
        view = finder.findRequiredView(source, R.id.a1h, "field 'tvSearchHistory'");
        target.tvSearchHistory = finder.castView(view, R.id.a1h, "field 'tvSearchHistory'");
        view = finder.findRequiredView(source, R.id.dh, "field 'flowlayoutSearchHistory'");
        target.flowlayoutSearchHistory = finder.castView(view, R.id.dh, "field 'flowlayoutSearchHistory'");
        // The clear-history control is the last lookup, so an error here happens after all
        // eighteen earlier fields are already set.
        view = finder.findRequiredView(source, R.id.lh, "field 'linearClearHistory'");
        target.linearClearHistory = finder.castView(view, R.id.lh, "field 'linearClearHistory'");
    }

    /**
     * Drops only the references, in the same order bind set them; the views and any listeners on
     * them are left untouched. A repeated call just assigns null again.
     */
    @Override
    public void unbind(T target) {
        target.linear_left_back = null;
        target.linearSearchEditBac = null;
        target.edtSearchKeyword = null;
        target.linearSearchTvBac = null;
        target.tvSearchKeyword = null;
        target.linearRightIconSearch = null;
        target.layout_search_word_relative = null;
        target.list_relative_search_word = null;
        target.searchHistoryScrollview = null;
        target.linearHotList = null;
        target.tvSearchHot = null;
        target.flowlayoutSearchHot = null;
        target.linearCategoryList = null;
        target.tvSearchCategory = null;
        target.flowlayoutSearchCategory = null;
        target.linearHistoryList = null;
        target.tvSearchHistory = null;
        target.flowlayoutSearchHistory = null;
        target.linearClearHistory = null;

    }
}
