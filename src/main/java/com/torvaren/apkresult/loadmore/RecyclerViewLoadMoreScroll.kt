package com.torvaren.apkresult.loadmore

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled down to within a few rows of its end. It asks
 * once, then waits for setLoaded before asking again.
 */
class RecyclerViewLoadMoreScroll(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * Counted in items: 5 rows, so 5 for a list and 15 for a grid of 3 spans. GridLayoutManager
     * extends LinearLayoutManager, hence the cast.
     */
    private val visibleThreshold = 5 * ((layoutManager as? GridLayoutManager)?.spanCount ?: 1)
    /**
     * Stays true until setLoaded, so scroll events inside the threshold do not ask twice.
     */
    private var isLoading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    fun setLoaded() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only a downward scroll asks; a layout pass reports dy = 0.
        if (dy <= 0) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // E.g. 40 items, last visible 35: 40 <= 40 asks; at 34 it does not. An empty list gives -1
        // + 5 >= 0 and asks.
        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
            isLoading = true
            onLoadMoreListener?.onLoadMore()
        }
    }
}
