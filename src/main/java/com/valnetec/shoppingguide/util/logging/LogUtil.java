package com.valnetec.shoppingguide.util.logging;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "ShoppingGuide";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
