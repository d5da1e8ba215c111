/*
 * Holds the target of a push's jump as a numeric type and a URL, both freely settable with no
 * checks; it is Serializable, so it can be carried in an Intent or a Bundle.
 */
package com.valnetec.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * 推送跳转数据: type 6 opens url, type 13 goes to the first home page.
 */
public class IntentDataBean implements Serializable {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
