/*
 * Single no-argument callback; implementers decide what onLoadMore does.
 */
package com.torvaren.apkresult.loadmore

interface OnLoadMoreListener {
    fun onLoadMore()
}
