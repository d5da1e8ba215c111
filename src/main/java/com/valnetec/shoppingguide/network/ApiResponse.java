/*
 * A generic envelope that Gson fills for each route; T is that route's payload type, for example
 * GoodsListBean.
 */
package com.valnetec.shoppingguide.network;

/**
 * The backend's answer: status 0 with its data.
 */
public class ApiResponse<T> {
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
