// Stand-in for the SwipeToLoadLayout library's load-more listener, which no registry here serves.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
