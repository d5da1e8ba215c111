// Stand-in for Baidu's analytics SDK, which no registry here serves: it logs what it is told.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    private static final String TAG = "StatService";

    public static void onPageStart(Context context, String page) {
        Log.d(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.d(TAG, "onPageEnd " + page);
    }
}
