/*
 * One 咚咚抢 round from the rounds request. Its id filters that round's goods page, and its time and
 * state form the page title.
 */
package com.valnetec.shoppingguide.page.index.ddq.bean;

/**
 * 咚咚抢场次: its id, start time and state.
 */
public class DdqRoundBean {
    private String id;
    private String time;
    private String state;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }
}
