// Stand-in for the SwipeToLoadLayout library, which no registry here serves: pull-to-refresh is the
// support library's SwipeRefreshLayout; load-more is asked for by the list it holds.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeToLoadLayout extends SwipeRefreshLayout {
    private OnLoadMoreListener loadMoreListener;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final com.aspsine.swipetoloadlayout.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Called by the held list when its end comes into view.
     */
    public void loadMore() {
        // Load-more fires only through this call; the library starts it itself on a swipe up past
        // the list's end.
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }
}
