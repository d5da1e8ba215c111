/*
 * Writes each home-page trace string to the debug log under a fixed tag; nothing is stored.
 */
package com.valnetec.shoppingguide.common.trace;

import com.valnetec.shoppingguide.util.logging.LogUtil;

/**
 * 首页轨迹记录
 */
public class HomeTraceReporter {

    public static void record(String trace) {
        LogUtil.debug("HomeTraceReporter-record-->" + trace);
    }
}
