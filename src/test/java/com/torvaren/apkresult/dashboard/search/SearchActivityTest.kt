/*
 * Robolectric tests for the search screen. SearchActivity takes the query from the "title" extra,
 * loads matches from the server into rvSearch and hides the shimmer when loading ends; the tests
 * wait on that before reading rows. Typing in the search field narrows the rows, and the clear
 * button brings the full result back. Clicking a result opens AppDetailsActivity with the model in
 * DataHolder. One test starts a separate StubServer and points the "apkresult.server" property at
 * it to read the click event the app sends, then restores the shared server.
 */
package com.torvaren.apkresult.dashboard.search

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.telrolix.android.database.AnalyticsDatabase
import com.telrolix.android.database.CategoryData
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.ShadowBaseApplication
import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.dashboard.DataHolder
import com.torvaren.apkresult.dashboard.details.AppDetailsActivity
import com.torvaren.apkresult.databinding.ItemSearchListBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private fun open(text: String): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("title", text)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun listsTheServersMatchesRefinesClearsAndOpensDetails() {
        val activity = open("photo")
        val list = activity.binding.rvSearch
        // A gone shimmer marks the end of loading.
        waitFor { activity.binding.shimmer.visibility == View.GONE }
        assertEquals("Search Result", activity.toolbar.title)
        // The query from the intent is copied into the search field.
        assertEquals("photo", activity.binding.etSearchByName.text.toString())
        assertEquals(2, list.adapter!!.itemCount)
        // Row 0 can be bound directly because the list is already laid out.
        val row = ItemSearchListBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(listOf("Photo Crop", "Photography", "4.1.0", "1 KB", "4.2", "(1341)"),
            listOf(row.tvTitle, row.appCat, row.tvVersion, row.tvSize, row.tvRatingText, row.tvRatingOutOf).map { it.text.toString() })
        // The logo arrives after the text, so it is awaited separately.
        waitFor { row.appLogo.drawable != null }

        // Upper-case "FRAMES" still matches "Photo Frames", so the matching ignores case.
        activity.binding.etSearchByName.setText("FRAMES")
        waitFor { list.adapter!!.itemCount == 1 }
        // Empty text restores both matches.
        activity.binding.etSearchByName.setText("")
        waitFor { list.adapter!!.itemCount == 2 }
        activity.binding.etSearchByName.setText("FRAMES")
        waitFor { list.adapter!!.itemCount == 1 }
        // ViewModelProvider on the activity returns the same view model instance the activity
        // observes.
        val result = ViewModelProvider(activity)[AegisViewModel::class.java].commonResult
        val before = result.value
        activity.binding.clearText.performClick()
        // A new value object shows that clearing posted a fresh result, rather than only emptying
        // the field.
        waitFor { result.value !== before }
        assertEquals(2, list.adapter!!.itemCount)

        // Position 1 holds Photo Frames, as the checks below confirm.
        ItemSearchListBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).cardView.performClick()
        // The start comes after asynchronous work, so it is polled for.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AppDetailsActivity::class.java.name, next.component?.className)
        assertEquals("Photo Frames", next.getStringExtra("title"))
        assertEquals("Photo Frames", DataHolder.data?.name)

        (0 until activity.toolbar.childCount).map { activity.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The toolbar's navigation button, its ImageButton child, finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theClickEventNamesTheStoredCategoryOfAResultSentWithoutOne() {
        val dir = Files.createTempDirectory("stub")
        // One category with id 4, and one app that refers to it only by category_id.
        val catalogue = Files.writeString(dir.resolve("catalogue.json"),
            """{"categories":[{"id":4,"name":"Photography"}],"apps":[{"id":7,"name":"Photo Frames","category_id":4}]}""")
        val other = StubServer(catalogue, dir).start(0)
        // The app sends its requests to this server while the property points here.
        System.setProperty("apkresult.server", other.baseUrl)
        try {
            val dao = AnalyticsDatabase.getInstance(RuntimeEnvironment.getApplication()).analyticsDao
            // The category is stored locally under id 4, so the click event can take its name from
            // the database.
            runBlocking { dao.insertCategoryData(CategoryData(4, 4, "photography", "Photography", 1)) }
            val activity = open("frames")
            waitFor { activity.binding.shimmer.visibility == View.GONE }
            ItemSearchListBinding.bind(activity.binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView).cardView.performClick()
            // Both the event and the next activity are awaited, since they arrive independently.
            waitFor { other.events.any { it.event == "CLICK" } && shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("Photography", other.events.first { it.event == "CLICK" }.sourceComponentId)
        } finally {
            other.stop()
            // Stopping this server and restoring the property sends later tests back to the shared
            // server.
            System.setProperty("apkresult.server", ShadowBaseApplication.server.baseUrl)
        }
    }

    @Test
    fun noMatchShowsAnEmptyListAndNoError() {
        val activity = open("no such app")
        waitFor { activity.binding.shimmer.visibility == View.GONE }
        assertEquals(0, activity.binding.rvSearch.adapter!!.itemCount)
        // No match is not an error, so no alert is shown.
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it is AlertDialog })
    }
}
