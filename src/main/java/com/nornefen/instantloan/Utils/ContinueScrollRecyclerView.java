/*
 * Reads the item count from the layout manager on every scroll. A flag blocks requests until the
 * count rises above the total recorded last time, and reaching the last position then asks for the
 * next page number, which is 2 on the first call.
 */
package com.nornefen.instantloan.Utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once each time the last item comes into view while the list scrolls, then
 * waits until the list has grown before it can call it again.
 */
public abstract class ContinueScrollRecyclerView extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager linearLayoutManager;
    private int previousTotal = 0;
    private boolean loading = true;
    private int current_page = 1;

    public ContinueScrollRecyclerView(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = linearLayoutManager.getItemCount();
        // With 45 items, the first scroll clears the flag and records 45; after a request, the
        // flag clears again only once more than 45 are present.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && linearLayoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
            current_page++;
            loading = true;
            onLoadMore(current_page);
        }
    }

    public abstract void onLoadMore(int current_page);
}
