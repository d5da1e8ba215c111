/*
 * Abstract tab item view: a FrameLayout that each concrete subclass must make Checkable by
 * implementing the Checkable methods.
 */
package com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class CheckableTabItemView extends FrameLayout implements Checkable {
    public CheckableTabItemView(Context context) {
        super(context);
    }
}
