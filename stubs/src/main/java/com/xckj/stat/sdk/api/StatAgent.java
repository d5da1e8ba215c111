// Stand-in for the xckj analytics SDK, which no registry here serves: it logs what it is told.
package com.xckj.stat.sdk.api;

import android.content.Context;
import android.util.Log;

public class StatAgent {
    private static final String TAG = "StatAgent";

    public static void onEvent(Context context, String event, String label) {
        Log.d(TAG, "onEvent " + event + " " + label);
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "onPageStart " + page);
    }

    public static void onPageEnd() {
        Log.d(TAG, "onPageEnd");
    }
}
