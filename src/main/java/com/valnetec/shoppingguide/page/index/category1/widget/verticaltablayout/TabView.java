/*
 * A checkable tab that fills itself with one centered TextView. setChecked is the only place that
 * sets both the text colour and the background, and both the constructor and toggle go through it,
 * so the two never disagree. VerticalTabLayout creates these tabs and keeps exactly one checked.
 */
package com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A vertical tab showing its label's title. Checked tabs are white with red text, unchecked ones
 * light grey with dark text.
 */
public class TabView extends CheckableTabItemView {

    private static final int CHECKED_TEXT_COLOR = Color.parseColor("#E8380D");
    private static final int NORMAL_TEXT_COLOR = Color.parseColor("#333333");
    private static final int CHECKED_BACKGROUND = Color.WHITE;
    private static final int NORMAL_BACKGROUND = Color.parseColor("#F2F2F2");

    private final TextView titleView;
    private boolean checked;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts unchecked, so a new tab shows the normal colours until it is selected.
        setChecked(false);
    }

    public void setLabel(TabItem.TabLabel label) {
        titleView.setText(label.getTitle());
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        titleView.setTextColor(checked ? CHECKED_TEXT_COLOR : NORMAL_TEXT_COLOR);
        setBackgroundColor(checked ? CHECKED_BACKGROUND : NORMAL_BACKGROUND);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
