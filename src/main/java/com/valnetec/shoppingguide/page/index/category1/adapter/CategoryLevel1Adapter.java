/*
 * Feeds VerticalTabLayout one tab per CategoryLevel1, in list order, labelled with the category
 * title. Margin, weight and badge are zero for every tab. VerticalTabLayout.setTabAdapter reads
 * getCount and getTabLabel to build its TabViews.
 */
package com.valnetec.shoppingguide.page.index.category1.adapter;

import android.app.Activity;

import com.valnetec.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout.TabItem;
import com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabAdapter;

import java.util.List;

/**
 * 一级分类纵向tab: one tab per top-level category, titled by its name.
 */
public class CategoryLevel1Adapter implements VerticalTabAdapter {
    /**
     * The list is held, not copied, and its size is read again on each getCount.
     */
    private final List<CategoryLevel1> categories;

    public CategoryLevel1Adapter(Activity activity, List<CategoryLevel1> categories) {
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public int getTabMargin(int position) {
        return 0;
    }

    @Override
    public int getItemWeight(int position) {
        return 0;
    }

    @Override
    public TabItem.TabBadge getTabBadge(int position) {
        // A badge number of 0 means the tab shows no badge.
        return new TabItem.TabBadge(0);
    }

    @Override
    public TabItem.TabLabel getTabLabel(int position) {
        return new TabItem.TabLabel(categories.get(position).getTitle());
    }
}
