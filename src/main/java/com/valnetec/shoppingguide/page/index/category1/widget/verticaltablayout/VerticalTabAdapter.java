/*
 * Per-position tab contract: implementers give a tab count plus a margin, weight, badge and label
 * for each position.
 */
package com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

public interface VerticalTabAdapter {
    int getCount();

    int getTabMargin(int position);

    int getItemWeight(int position);

    TabItem.TabBadge getTabBadge(int position);

    TabItem.TabLabel getTabLabel(int position);
}
