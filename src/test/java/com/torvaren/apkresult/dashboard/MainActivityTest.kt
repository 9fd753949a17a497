/*
 * Drives the dashboard screen under Robolectric against the catalogue server named by the
 * apkresult.server system property. It checks paging, pull-to-refresh, filtering by name and
 * category, display mode, navigation, back handling, font scale and error dialogs. The helpers
 * share one pattern: launch or start an activity, trigger a change, then poll with waitFor until
 * the view model or the list reflects it. cards reads text by binding every adapter position into
 * a fresh holder, while row reads only holders the RecyclerView has laid out. Tests that change
 * the network or the server property restore them before returning.
 */
package com.torvaren.apkresult.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.R
import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.base.Resource
import com.torvaren.apkresult.dashboard.category.AppListByCategoryActivity
import com.torvaren.apkresult.dashboard.details.AppDetailsActivity
import com.torvaren.apkresult.dashboard.search.SearchActivity
import com.torvaren.apkresult.model.CategoryDataModel
import com.torvaren.apkresult.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() runs the activity through create, start and resume, but it does not wait for any
     * network answer.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Waits until thirty rows bind, which is the first page the paging tests build on, so callers
     * see a loaded list rather than the shimmer.
     */
    private fun start(): MainActivity = launch().also { main -> waitFor { cards(main.binding.rv).size == 30 } }

    /** Runs [action] and waits until the catalogue call it makes has answered and been shown. */
    private fun reload(main: MainActivity, action: () -> Unit) {
        // Looking the model up through the activity's store gives the instance already held there,
        // so this observes the result the screen's own calls post.
        val result = ViewModelProvider(main)[AegisViewModel::class.java].commonResult
        val before = result.value
        action()
        // Identity rather than equality is compared: an answer whose content equals the previous
        // one still counts as a new value, which != would miss.
        waitFor { result.value !== before }
    }

    /** The text of [id] on every row of the list (null for a loading row), as the adapter binds it. */
    private fun cards(rv: RecyclerView, id: Int = R.id.tvTitle): List<String?> {
        val adapter = rv.adapter!!
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(id)?.text?.toString()
        }
    }

    /** The row at [position] once the list has laid it out. */
    private fun row(rv: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition stays null until a layout pass has placed the row, so
        // this polls instead of failing right away.
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Takes the most recent dialog of any kind, so callers must make sure the error dialog is the
     * latest one shown.
     */
    private fun dialogMessage() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun startShowsFirstPageInPlaceOfShimmer() {
        val main = start()
        val names = cards(main.binding.rv)
        // Thirty distinct non-null names means there is no loading row and no duplicate in the
        // first page.
        assertEquals(30, names.filterNotNull().distinct().size)
        val first = row(main.binding.rv, 0)
        assertEquals(listOf("Pocket Notes", "1 KB", "4.2"), listOf(R.id.tvTitle, R.id.tvSize, R.id.tvRatingText).map { text(first, it) })
        assertFalse(main.binding.shimmer.isVisible)
        assertTrue(main.binding.pullToRefresh.isVisible)
    }

    @Test
    fun scrollingToTheEndAppendsNextPage() {
        val main = start()
        reload(main) {
            // Scrolling far past the end reaches the last row and requests the next page; the null
            // check runs before reload waits, so it sees the loading row added while the call is
            // in flight.
            main.binding.rv.scrollBy(0, 100_000)
            assertNull(cards(main.binding.rv).last())
        }
        val names = cards(main.binding.rv)
        // Forty rows, all distinct and none null, means ten new rows were appended, the loading
        // row was removed and no earlier row repeats.
        assertEquals(40, names.size)
        assertEquals(40, names.filterNotNull().distinct().size)
    }

    @Test
    fun pullToRefreshReloadsWithoutDuplicates() {
        val main = start()
        // A pull ends in a view animation whose end Robolectric does not report: the listener gets the call.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The refresh listener is called directly, so this runs the same reload a completed pull
        // would.
        reload(main) { (listener.get(main.binding.pullToRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertEquals(30, cards(main.binding.rv).filterNotNull().distinct().size)
        // Still thirty rows after the refresh: the reload replaces the list instead of appending
        // to it.
        assertEquals(30, cards(main.binding.rv).size)
    }

    @Test
    fun searchBoxFiltersByNameAndClearShowsAllAgain() {
        val main = start()
        val all = cards(main.binding.rv)
        main.binding.etSearchByName.setText("Notes")
        // Only the two names containing the text remain, in their original order.
        waitFor { cards(main.binding.rv) == listOf("Pocket Notes", "Music Notes") }
        main.binding.clearText.performClick()
        // Clearing restores exactly the earlier list, order included, and empties the box.
        waitFor { cards(main.binding.rv) == all }
        assertEquals("", main.binding.etSearchByName.text.toString())
    }

    @Test
    fun deletingTheSearchTextShowsAllAgain() {
        val b = start().binding
        val all = cards(b.rv)
        b.etSearchByName.setText("Notes")
        waitFor { cards(b.rv).size == 2 }
        b.etSearchByName.setText("")
        waitFor { cards(b.rv) == all }
        // The category panel's list has four entries before filtering; "GAM" matching "Games"
        // shows that its filter ignores case.
        waitFor { cards(b.rvCategory, R.id.catName).size == 4 }
        b.etCatSearchByName.setText("GAM")
        waitFor { cards(b.rvCategory, R.id.catName) == listOf("Games") }
        b.etCatSearchByName.setText("")
        waitFor { cards(b.rvCategory, R.id.catName).size == 4 }
    }

    @Test
    fun inListModeOnlyScrollingToTheEndAppendsNextPage() {
        val main = start()
        main.changeDisplayMode()
        // Idling the main looper runs the layout work the mode switch posts before the list is
        // scrolled.
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.rv.scrollBy(0, 50)
        // A short scroll in list mode leaves the count at thirty, so no page was requested before
        // the end was reached.
        assertEquals(30, cards(main.binding.rv).size)
        reload(main) { main.binding.rv.scrollBy(0, 100_000) }
        assertEquals(40, cards(main.binding.rv).filterNotNull().distinct().size)
    }

    @Test
    fun aRecreatedScreenIsTheSharedInstance() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // recreate() replaces the activity object with a new one; the shared instance must point
        // at that newest object.
        controller.recreate()
        assertSame(controller.get(), MainActivity.mInstance)
    }

    @Test
    fun eachAnsweredCallEndsTheLoadingState() {
        val model = AegisViewModel()
        // Each call must set LOADING before it returns and reach SUCCESS once answered; the calls
        // run one after another, so each waits for its own answer.
        listOf({ model.callAPKAPI(2, 30, false) }, { model.callCategoryListAPI(false) }, { model.callVersionDetailAPI(false) }).forEach { call ->
            call()
            assertEquals(Resource.Status.LOADING, model.liveResourceFlow.value)
            waitFor { model.liveResourceFlow.value == Resource.Status.SUCCESS }
        }
    }

    @Test
    fun filterButtonTogglesCategoryPanelWhichListsAndFiltersCategories() {
        val b = start().binding
        // Reads the resource the filter icon's drawable was created from, which shows whether the
        // panel is open (close icon) or shut (adjust icon).
        fun icon() = shadowOf(b.ivFilter.drawable).createdFromResId
        b.ivFilter.performClick()
        assertTrue(b.catSearchLayout.isVisible)
        assertEquals(R.drawable.ic_close, icon())
        waitFor { cards(b.rvCategory, R.id.catName) == listOf("Tools", "Games", "Education", "Photography") }
        b.etCatSearchByName.setText("GAM")
        waitFor { cards(b.rvCategory, R.id.catName) == listOf("Games") }
        b.ivFilter.performClick()
        assertFalse(b.catSearchLayout.isVisible)
        assertEquals(R.drawable.adjust, icon())
        // Three ways of closing an open panel are checked: tapping the container, tapping the
        // toolbar and scrolling the list; each must also reset the icon.
        listOf({ b.container.performClick() }, { b.baseToolbar.performClick() }, { b.rv.scrollBy(0, 50) }).forEach { close ->
            b.ivFilter.performClick()
            assertTrue(b.catSearchLayout.isVisible)
            close()
            assertFalse(b.catSearchLayout.isVisible)
            assertEquals(R.drawable.adjust, icon())
        }
    }

    @Test
    fun tapsOpenCategoryDetailsAndSearch() {
        val main = start()
        val started = shadowOf(main)
        // Drains activities started earlier, so the next started activity comes from the taps
        // below.
        while (started.nextStartedActivity != null) Unit
        main.binding.ivFilter.performClick()
        // Position 1 is "Games" in the panel's order, so the intent must carry its model with id 2
        // and its name as the title.
        row(main.binding.rvCategory, 1).performClick()
        val category = started.nextStartedActivity
        assertEquals(AppListByCategoryActivity::class.java.name, category.component?.className)
        assertEquals(2, (category.getSerializableExtra("data") as CategoryDataModel).id)
        assertEquals("Games", category.getStringExtra("title"))

        // The details tap sends the category name of the first app, and the test expects "Tools";
        // waiting until the local DAO returns it for id 1 keeps that assertion from racing the
        // database write.
        waitFor { runBlocking(Dispatchers.IO) { main.dao.getCategoryNameById(1) } == "Tools" }
        row(main.binding.rv, 0).findViewById<View>(R.id.cardView).performClick()
        waitFor { started.peekNextStartedActivity() != null }
        val details = started.nextStartedActivity
        assertEquals(AppDetailsActivity::class.java.name, details.component?.className)
        assertEquals("Pocket Notes", details.getStringExtra("title"))
        assertEquals("Tools", details.getStringExtra("category"))
        // The tapped model is handed over through DataHolder as well as through the intent extras.
        assertEquals("Pocket Notes", DataHolder.data?.name)

        main.binding.etSearchByName.setText("chess")
        // The search button starts SearchActivity at once, with the box text as its title.
        main.binding.searchBtn.performClick()
        val search = started.nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component?.className)
        assertEquals("chess", search.getStringExtra("title"))
    }

    @Test
    fun backTwiceLeavesAndClearsDownloadedFiles() {
        val main = start()
        // A file in the download directory, created before back is pressed, lets the test see
        // whether leaving deletes it.
        val file = File(Constants.DIR_PATH, "old.apk").apply { parentFile!!.mkdirs(); writeText("apk") }
        main.onBackPressed()
        // The first back press only shows a toast and keeps the screen open.
        assertEquals(main.getString(R.string.press_again_to_close_apk_result), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        // The second press finishes the screen and removes the downloaded files.
        assertFalse(file.exists())
    }

    @Test
    fun storedFontScaleAppliesToText() {
        RuntimeEnvironment.getApplication().getSharedPreferences("FontPref", Context.MODE_PRIVATE)
            .edit().putFloat("font_scale", 1.2f).commit()
        val main = launch()
        val density = main.resources.displayMetrics.density
        // The expected size is 15 sp times the stored scale times density; at a density of 1.0
        // that is 15 × 1.2 = 18 px.
        assertEquals(15 * 1.2f * density, main.binding.etSearchByName.textSize, 0.01f)
    }

    @Test
    fun noConnectionOrUnreachableServerShowsErrorDialog() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Saves the current network so the second half of the test can go back online.
        val online = manager.activeNetworkInfo
        // No active network makes the screen treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null)
        val offline = launch()
        // Idling lets the posted error dialog show before its message is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(offline.getString(R.string.error_network), dialogMessage())
        assertFalse(offline.isFinishing)

        shadowOf(manager).setActiveNetworkInfo(online)
        val server = System.getProperty("apkresult.server")
        // Binding port 0 and closing the socket yields a free port with nothing listening on it,
        // so requests to it are refused.
        val port = ServerSocket(0).use { it.localPort }
        try {
            System.setProperty("apkresult.server", "http://127.0.0.1:$port/")
            val unreachable = launch()
            // The unreachable-server dialog message includes the port, which separates it from the
            // offline dialog shown earlier.
            waitFor { dialogMessage().contains("$port") }
            assertFalse(unreachable.isFinishing)
        } finally {
            System.setProperty("apkresult.server", server)
        }
    }
}
