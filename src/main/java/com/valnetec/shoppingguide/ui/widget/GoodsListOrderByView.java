package com.valnetec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The sort bar above a goods list.
 */
public class GoodsListOrderByView extends LinearLayout {

    public GoodsListOrderByView(Context context) {
        super(context);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
