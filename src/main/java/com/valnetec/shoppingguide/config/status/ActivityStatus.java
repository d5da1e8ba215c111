/*
 * Keeps one process-wide status code in a static field; it reads 0 until set, and readers see the
 * last value written.
 */
package com.valnetec.shoppingguide.config.status;

/**
 * 当前活动状态 (0 none, 1 or 2 a new-year campaign running), as the float-view route gives it.
 */
public class ActivityStatus {
    private static int status;

    public static int getStatus() {
        return status;
    }

    public static void setStatus(int status) {
        ActivityStatus.status = status;
    }
}
