/*
 * Checks that ApkAdapter keeps its loading row (view type 1) apart from app rows (type 0) through
 * filtering, and that adding a page after a filter shows the whole list again.
 */
package com.torvaren.apkresult.dashboard.adapter

import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.listener.ClickListener
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.model.CategoryDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApkAdapterTest {

    private val listener = object : ClickListener {
        override fun onClickAction(action: ApkDataModel, title: String) {}
        override fun onCategoryClickAction(action: CategoryDataModel, title: String) {}
    }

    private fun ApkAdapter.types() = (0 until itemCount).map { getItemViewType(it) }

    @Test
    fun filterKeepsNameMatchesAndNewPageShowsWholeListAgain() {
        val adapter = ApkAdapter(listener, arrayListOf(ApkDataModel(name = "Pocket Notes"), ApkDataModel(name = "Chess")))
        // Removing a loading row when there is none leaves both app rows in place, as the type
        // list below confirms.
        adapter.removeLoadingView()
        adapter.addLoadingView()
        assertEquals(listOf(0, 0, 1), adapter.types())
        adapter.filter.filter("notes")
        // The filter publishes its result asynchronously, so the count is polled; only "Pocket
        // Notes" matches, ignoring case.
        waitFor { adapter.itemCount == 1 }
        adapter.removeLoadingView()
        adapter.addData(listOf(ApkDataModel(name = "Music Notes")))
        // After addData all three app rows show and no loading row remains, so a new page cancels
        // the earlier filter.
        assertEquals(listOf(0, 0, 0), adapter.types())
    }
}
