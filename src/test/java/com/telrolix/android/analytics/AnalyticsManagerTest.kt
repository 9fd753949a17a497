/*
 * Robolectric tests of the analytics path against the stub server that ShadowBaseApplication
 * starts and points the app at. They cover events sent at once, events kept in the local database
 * when offline, and their later flush by AnalyticsWorker. storeClick and runWorker drive a stored
 * event and a single worker run, and waitFor spins the main looper until the server or database
 * shows the result. Tests count only server events added after a size taken at their start, so
 * events already there do not count. The last test checks that the repository's values are read
 * back from disk once the in-process cache is dropped.
 */
package com.telrolix.android.analytics

import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.database.AnalyticsDatabase
import com.telrolix.android.database.CategoryData
import com.telrolix.android.handler.ServiceHandler
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.telrolix.android.model.AnalyticsEvents
import com.telrolix.android.utils.Events
import com.telrolix.android.worker.AnalyticsWorker
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.BuildConfig
import com.torvaren.apkresult.ShadowBaseApplication
import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.base.BaseApplication
import com.torvaren.apkresult.dashboard.MainActivity
import com.torvaren.apkresult.handler.FirebaseHandler
import com.torvaren.apkresult.handler.MOKHandler
import com.torvaren.apkresult.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = ShadowBaseApplication.server
    private val dao = AnalyticsDatabase.getInstance(app).analyticsDao

    /**
     * Runs after every test: failedPostKeepsStoredEvents points the property at a stopped server,
     * and a later ApiClient.url call would otherwise pick it up.
     */
    @After
    fun pointAtServer() {
        System.setProperty("apkresult.server", server.baseUrl)
    }

    /**
     * Reads all stored rows on the IO dispatcher, blocking the test until they come back.
     */
    private fun rows(): List<AnalyticsData> = runBlocking(Dispatchers.IO) { dao.getAnalyticAllData() }

    /** A CLICK stored for the worker: the app's own manager, as BaseApplication builds it, with CLICK off. */
    private fun storeClick(name: String, events: AnalyticsEvents = AnalyticsEvents(CLICK = false)): AnalyticsData {
        val manager = AnalyticsManager(
            context = app,
            analyticsEvents = events,
            REPEAT_INTERVAL = 15,
            serverEndpoint = ApiClient.url(BuildConfig.SERVER_URL),
            handlers = listOf(MOKHandler(), FirebaseHandler())
        )
        manager.init()
        // The three values land as item, source component and item description; the flushed event
        // in storedEventIsFlushedByTheWorkerOnceScheduled shows "App Click", "Tools" and the name.
        manager.sendEvents(Events.CLICK, arrayOf("App Click", "Tools", name))
        // Storing happens asynchronously, so the row is polled for rather than read at once.
        waitFor { rows().any { it.itemdesc == name } }
        // single fails when no row or more than one row has this name, so each test stores under
        // its own name.
        return rows().single { it.itemdesc == name }
    }

    /** Enqueues one run and starts it as WorkManager's in-process scheduler does once it is due. */
    private fun runWorker(): WorkInfo {
        val work = OneTimeWorkRequest.from(AnalyticsWorker::class.java)
        WorkManager.getInstance(app).enqueue(work).result.get()
        // Without this call the request would stay ENQUEUED, since no scheduler runs work in these
        // tests.
        WorkManagerImpl.getInstance(app).startWork(work.stringId)
        lateinit var info: WorkInfo
        waitFor {
            info = WorkManager.getInstance(app).getWorkInfoById(work.id).get()
            // A finished state covers success, failure and cancel; ENQUEUED with an attempt
            // already made means a retry was asked for, which nothing here would ever start, so
            // waiting further would only time out.
            info.state.isFinished || (info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0)
        }
        return info
    }

    @Test
    fun screenEventsReachFirebaseAndTheServerAtOnce() {
        // Events already on the server, e.g. from the app's own start, are skipped by dropping
        // this many.
        val before = server.events.size
        ShadowLog.setLoggable("FB Analytics", Log.DEBUG)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val apps = ViewModelProvider(main).get(AegisViewModel::class.java).commonResult
        // The list fills once the catalogue has come back from the stub server.
        waitFor { !apps.value.isNullOrEmpty() }
        val chosen = apps.value!!.first()
        main.onClickAction(chosen, chosen.name!!)
        // FirebaseHandler writes this line once Firebase Analytics has taken the event and its parameters.
        val firebaseLine = { ShadowLog.getLogs().any { it.tag == "FB Analytics" && it.msg.contains("Click") && it.msg.contains("App_Name=${chosen.name}") } }
        // All three must hold: the server got the CLICK, Firebase logged it, and the click started
        // the next screen.
        waitFor { server.events.drop(before).any { it.event == "CLICK" } && firebaseLine() && shadowOf(main).peekNextStartedActivity() != null }

        val sent = server.events.drop(before)
        val userId = AppRepository(AppPreferenceDataSource(app)).userId
        assertEquals("Main Page", sent.first { it.event == "NAVIGATION" }.destinationPageId)
        assertTrue(sent.any { it.event == "IMPRESSION" && it.userId == userId })
        val click = sent.first { it.event == "CLICK" }
        // The click carries "App Click" as item, the chosen app's name as description and the
        // stored user id.
        assertEquals(listOf("App Click", chosen.name, userId), listOf(click.item, click.itemdesc, click.userId))
        // Bodies holding the user id go to the log only under a tag made loggable, as "FB Analytics" is above.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(userId) && it.tag != "FB Analytics" })
    }

    @Test
    fun eventSentOfflineIsStoredForTheWorker() {
        // With the network reported down the event is stored even though CLICK is enabled.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val stored = storeClick("Offline App", AnalyticsEvents(CLICK = true))
        // The row is removed so a later worker run in another test does not flush it and count it.
        runBlocking(Dispatchers.IO) { dao.deleteAnalyticsDataByIds(listOf(stored.id)) }
    }

    @Test
    fun categoryNameIsReadById() {
        runBlocking(Dispatchers.IO) { dao.insertCategoryData(CategoryData(9, 9, "tools", "Tools", 1)) }
        // The lookup returns the display name "Tools", not the lower-case "tools" also stored in
        // the row.
        assertEquals("Tools", ServiceHandler(app).getCategoryName(9))
    }

    @Test
    fun storedEventIsFlushedByTheWorkerOnceScheduled() {
        val before = server.events.size
        val stored = storeClick("Stored App")
        val periodic = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AnalyticsWorker::class.java.name).get()
        // storeClick's init schedules the periodic worker as unique work named after the worker
        // class; exactly one such entry must exist.
        assertEquals(1, periodic.size)

        runWorker()
        // The worker deletes rows once posted, so their absence marks the flush as done.
        waitFor { rows().none { it.id == stored.id } }
        val click = server.events.drop(before).single { it.itemdesc == "Stored App" }
        assertEquals(listOf("CLICK", "App Click", "Tools"), listOf(click.event, click.item, click.sourceComponentId))
    }

    @Test
    fun failedPostKeepsStoredEvents() {
        val stored = storeClick("Kept App")
        // A server started and stopped at once leaves a URL where connections are refused.
        val down = StubServer().start(0)
        System.setProperty("apkresult.server", down.baseUrl)
        down.stop()
        try {
            val info = runWorker()
            // A failed post ends the run as FAILED, not as a retry, and the stored row must still
            // be there.
            assertEquals(WorkInfo.State.FAILED, info.state)
            assertTrue(rows().any { it.id == stored.id })
        } finally {
            // Cleanup runs even when an assertion fails, so the row cannot leak into later tests.
            runBlocking(Dispatchers.IO) { dao.deleteAnalyticsDataByIds(listOf(stored.id)) }
        }
    }

    @Test
    fun preferencesSurviveARestart() {
        // BaseApplication's onCreate sets repo, so it is non-null by the time a test runs.
        val repo = BaseApplication.repo!!
        repo.userId = "user-7"
        repo.saveInstallEvent(true)
        repo.previousScreen = "Search Page"
        repo.currentPage = "Main Page"
        repo.pageInTime = 1234L
        // A restart: pending writes reach the disk and the process's cache of preferences is gone.
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.app.QueuedWork"), "waitToFinish")
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)

        // A fresh repository over a fresh data source reads only what reached the disk.
        val after = AppRepository(AppPreferenceDataSource(app))
        assertEquals(listOf("user-7", true, "Search Page", "Main Page", 1234L),
            listOf(after.userId, after.isInstallEvent, after.previousScreen, after.currentPage, after.pageInTime))
    }
}
