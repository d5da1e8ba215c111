package com.valnetec.shoppingguide.page.search.presenter;

import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.valnetec.shoppingguide.page.search.DtkSearchView;

public class SearchPresenterImpl implements SearchPresenter {
    private final DtkSearchView view;

    public SearchPresenterImpl(DtkSearchView view) {
        this.view = view;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void search(Goods_Search_Hot_New word) {
    }
}
