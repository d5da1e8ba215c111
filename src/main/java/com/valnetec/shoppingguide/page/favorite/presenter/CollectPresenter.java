/*
 * The favourites page's contract: init must run once, before any load.
 */
package com.valnetec.shoppingguide.page.favorite.presenter;

/**
 * 收藏 P层. Codes: 70001 reloads (pull or show), 70002 is the first load.
 */
public interface CollectPresenter {
    void init();

    void loadCollectList(int code);
}
