package com.valnetec.shoppingguide.util.logging;

import android.content.Context;

/**
 * 登录状态: reads what the sign-in screen stored.
 */
public class LoginChecker {
    public static final String PREFS = "user_login";
    public static final String KEY_USER_ID = "user_id";

    public static boolean isLoggedIn(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(KEY_USER_ID);
    }

    public static String getUserId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER_ID, "");
    }
}
