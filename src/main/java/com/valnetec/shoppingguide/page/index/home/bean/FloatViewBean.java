/*
 * The float view reply. status is stored in ActivityStatus, and only a non-zero status shows the
 * float, which opens url when tapped.
 */
package com.valnetec.shoppingguide.page.index.home.bean;

/**
 * 首页浮窗: the current campaign (status 0: none running) and the page it opens.
 */
public class FloatViewBean {
    private int status;
    private String url;
    private String pic;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }
}
