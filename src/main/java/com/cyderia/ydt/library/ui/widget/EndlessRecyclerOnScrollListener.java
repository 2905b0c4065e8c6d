/*
 * Calls onLoadMore whenever a scroll leaves the list near its last items, unless the caller has
 * marked a load as running or the data as exhausted.
 */
package com.cyderia.ydt.library.ui.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class  EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = "EndlessRecyclerOnScrollListener";
    private int previousTotal = 0;
    private boolean loading = false;
    private boolean loadingEnd = false;
    private int visibleThreshold = 3;
    int firstVisibleItem, visibleItemCount,totalItemCount;
    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();

        // 距离列表末尾不足 visibleThreshold 项时加载更多
        if (!loading && !loadingEnd && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()) + visibleThreshold) {
            // With 20 items, 5 visible and the first visible at 12, 15 <= 12 + 3 triggers a load.
            // This fires on every scroll event in that zone, so onLoadMore should call
            // setLoading(true) until its load finishes.
            onLoadMore();
        }
    }

    public abstract void onLoadMore();

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Once true, no further loads start until it is set back to false.
     */
    public void setLoadingEnd(boolean loadingEnd) {
        this.loadingEnd = loadingEnd;
    }

}
