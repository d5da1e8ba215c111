/*
 * Declares the search presenter's view setup, data loading, refresh and search steps.
 */
package com.valnetec.shoppingguide.page.search.presenter;

import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 搜索 P层
 */
public interface SearchPresenter {
    void initViews();

    void loadData();

    void refresh();

    void search(Goods_Search_Hot_New word);
}
