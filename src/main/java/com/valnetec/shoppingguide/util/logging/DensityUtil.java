package com.valnetec.shoppingguide.util.logging;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DensityUtil {

    public static int dip2px(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
