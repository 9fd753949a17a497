/*
 * Tests that RecyclerViewLoadMoreScroll asks for more items once, on a downward scroll near the
 * end, and asks again only after setLoaded. onScrolled is called directly on a GridLayoutManager
 * whose item count is fixed at 30 and whose last visible position the test sets.
 */
package com.torvaren.apkresult.loadmore

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerViewLoadMoreScrollTest {

    @Test
    fun asksOnceNearTheEndOnADownwardScrollUntilLoaded() {
        val context = RuntimeEnvironment.getApplication()
        var lastVisible = 10
        val manager = object : GridLayoutManager(context, 2) {
            override fun getItemCount() = 30
            override fun findLastVisibleItemPosition() = lastVisible
        }
        var asked = 0
        val scroll = RecyclerViewLoadMoreScroll(manager)
        scroll.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                asked++
            }
        })
        val rv = RecyclerView(context)
        scroll.onScrolled(rv, 0, 40)
        lastVisible = 20
        // At position 20 of 30, a scroll with dy 0 is not downward, so nothing is asked.
        scroll.onScrolled(rv, 0, 0)
        assertEquals(0, asked)
        scroll.onScrolled(rv, 0, 40)
        // The second downward scroll adds no call while the first load is pending.
        scroll.onScrolled(rv, 0, 40)
        assertEquals(1, asked)
        scroll.setLoaded()
        // After setLoaded, the next downward scroll asks again.
        scroll.onScrolled(rv, 0, 40)
        assertEquals(2, asked)
    }
}
