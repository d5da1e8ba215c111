package com.valnetec.shoppingguide.page.favorite.presenter;

import com.valnetec.shoppingguide.page.favorite.CollectView;

public class CollectPresenterImpl implements CollectPresenter {
    private final CollectView view;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void loadCollectList(int code) {
    }
}
