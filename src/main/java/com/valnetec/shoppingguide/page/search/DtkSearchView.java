/*
 * Declares the search page widgets that SearchPresenterImpl wires and fills. These are the keyword
 * box and its search icon, the hot, category and history tag sections with the clear-history
 * control, and the related-word panel and list. It also exposes the activity and intent the
 * presenter uses.
 */
package com.valnetec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnetec.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索页面接口: the views SearchPresenterImpl fills.
 */
public interface DtkSearchView {
    /**
     * The presenter uses this activity to start the goods list, as the context for requests, and
     * to open the search_history preferences.
     */
    Activity getSearchActivity();

    Intent getSearchIntent();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearch();

    LinearLayout getLinearHotList();

    LinearLayout getLinearCategoryList();

    LinearLayout getLinearHistoryList();

    TagFlowLayout getFlowlayoutSearchHot();

    TagFlowLayout getFlowlayoutSearchCategory();

    TagFlowLayout getFlowlayoutSearchHistory();

    LinearLayout getLinearClearHistory();

    RelativeLayout getLayoutSearchWordRelative();

    ListView getListRelativeSearchWord();

    /**
     * 用指定的关键词填充搜索框并执行搜索
     */
    void searchWithKeyword(String searchWord);
}
