/*
 * Turns request values into the string map the service sends. Because the service's query maps are
 * marked encoded, Retrofit passes them on as they are, so callers run text values through encode
 * first.
 */
package com.valnetec.shoppingguide.network;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数
 */
public class RequestParams {

    /**
     * The URL encoding of one value.
     */
    public static String encode(String value) {
        try {
            // Every Java platform must support UTF-8, so the catch below is not reached in
            // practice and is turned into an unchecked exception.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The request's parameters from values already encoded.
     */
    public static Map<String, String> build(Map<String, Object> map, Context context) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // String.valueOf turns numbers such as page into their digits and a null into the text
            // "null"; nothing is encoded here.
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return params;
    }
}
