package com.valnetec.shoppingguide.util;

import android.content.Context;

import com.valnetec.shoppingguide.util.logging.LogUtil;

/**
 * 页面统计(自家): records which page was shown.
 */
public class PageStatUtil {

    public static void recordPage(Context context, String pageName) {
        LogUtil.debug("PageStatUtil-recordPage-->" + pageName);
    }
}
