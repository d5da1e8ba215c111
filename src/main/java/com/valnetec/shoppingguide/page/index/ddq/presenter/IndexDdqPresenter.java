/*
 * Contract for the 咚咚抢 presenter: loadPage fetches the rounds and shows them.
 */
package com.valnetec.shoppingguide.page.index.ddq.presenter;

/**
 * 咚咚抢 P层
 */
public interface IndexDdqPresenter {
    void loadPage();
}
