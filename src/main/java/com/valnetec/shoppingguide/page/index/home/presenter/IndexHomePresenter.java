package com.valnetec.shoppingguide.page.index.home.presenter;

import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.valnetec.shoppingguide.page.index.home.IndexHomeHost;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 P层
 */
public class IndexHomePresenter {
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    private final IndexHomeHost host;

    public IndexHomePresenter(IndexHomeHost host) {
        this.host = host;
    }

    public void initTabs() {
    }

    public void loadHomeData() {
    }

    public void initCategoryGrid() {
    }

    public void loadSearchHint() {
    }

    public void loadFloatView() {
    }

    public void toSearch() {
    }

    public void openUrl(String url) {
    }

    public BaseChildFragment getTabFragment(int position) {
        return null;
    }
}
