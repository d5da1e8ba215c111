/*
 * Builds a column of TabViews from a VerticalTabAdapter, inside a LinearLayout held by this
 * ScrollView, and keeps one tab checked. Taps go to onTabClicked. A tap on another tab goes to
 * setTabSelected, which checks that tab, scrolls it toward the middle and tells the listener. A
 * tap on the checked tab only reports a reselect. setTabAdapter resets selectedPosition to -1, so
 * selecting tab 0 afterwards is never skipped as a repeat. setTabHeight affects only tabs built
 * after it is called.
 */
package com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A vertically scrolling column of checkable tabs built from a {@link VerticalTabAdapter}.
 */
public class VerticalTabLayout extends ScrollView {

    /**
     * Told when a tab becomes selected, or is tapped again while selected.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(CheckableTabItemView tab, int position);

        void onTabReselected(CheckableTabItemView tab, int position);
    }

    /**
     * A ScrollView may hold only one child. All tabs live in this container, and a tab's position
     * is its child index.
     */
    private final LinearLayout tabContainer;
    /**
     * Stays WRAP_CONTENT until setTabHeight sets a pixel height.
     */
    private int tabHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no tab is selected.
     */
    private int selectedPosition = -1;
    private OnTabSelectedListener listener;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the height, in pixels, of tabs built by later calls to {@link #setTabAdapter}.
     */
    public void setTabHeight(int px) {
        tabHeight = px;
    }

    /**
     * Replaces the tabs with one per adapter position and selects the first.
     */
    public void setTabAdapter(VerticalTabAdapter adapter) {
        tabContainer.removeAllViews();
        selectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click listener keeps its own position.
            final int position = i;
            TabView tab = new TabView(getContext());
            tab.setLabel(adapter.getTabLabel(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
            tabContainer.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, tabHeight));
        }
        if (getTabCount() > 0) {
            // A listener that is already set hears about tab 0 here; a listener set later does
            // not.
            setTabSelected(0);
        }
    }

    /**
     * Checks the tab at position, unchecks the others and scrolls it into view. The listener is
     * told only when the position changes.
     */
    public void setTabSelected(int position) {
        // A repeated selection does nothing, so the listener is never told twice for the same
        // position.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        for (int i = 0; i < getTabCount(); i++) {
            getTabAt(i).setChecked(i == position);
        }
        CheckableTabItemView tab = getTabAt(position);
        // Aims to center the tab. Example: a 600px tall layout and a 100px tab with its top at 900
        // scroll to 900 - 250 = 650. ScrollView clamps the target to its range, so tabs near the
        // top stop at 0.
        smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        if (listener != null) {
            listener.onTabSelected(tab, position);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabContainer.getChildCount();
    }

    public CheckableTabItemView getTabAt(int position) {
        // The cast holds because setTabAdapter adds only TabViews.
        return (CheckableTabItemView) tabContainer.getChildAt(position);
    }

    private void onTabClicked(int position) {
        if (position == selectedPosition) {
            if (listener != null) {
                listener.onTabReselected(getTabAt(position), position);
            }
        } else {
            setTabSelected(position);
        }
    }
}
