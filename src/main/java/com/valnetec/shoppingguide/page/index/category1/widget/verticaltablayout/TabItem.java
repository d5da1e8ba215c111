/*
 * Two small immutable values that a VerticalTabAdapter returns for each tab. TabLabel holds the
 * title text that TabView shows; TabBadge holds a number, where 0 means no badge.
 */
package com.valnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

/**
 * Data shown by a vertical tab: its label and its badge.
 */
public class TabItem {

    /**
     * A badge number for a tab; 0 means no badge.
     */
    public static class TabBadge {
        private final int badgeNumber;

        public TabBadge(int badgeNumber) {
            this.badgeNumber = badgeNumber;
        }

        public int getBadgeNumber() {
            return badgeNumber;
        }
    }

    /**
     * The title text of a tab.
     */
    public static class TabLabel {
        private final String title;

        public TabLabel(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
