package com.valnetec.shoppingguide.page.index.nine.presenter;

import com.valnetec.shoppingguide.page.index.nine.NineNewView;

/**
 * 九块九 P层
 */
public class NineNewPresenter {
    private final NineNewView view;

    public NineNewPresenter(NineNewView view) {
        this.view = view;
    }

    public void loadData(int code) {
    }

    public void refresh() {
    }

    public void handlePushJump(String url) {
    }
}
