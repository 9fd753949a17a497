/*
 * Robolectric tests for the screen that shows downloaded APK files and installed apps in two tabs.
 * Most tests first fetch two APKs from the shared test server and write them into
 * Constants.DIR_PATH, together with a text file that is not an APK. They then open AppListActivity
 * and read the RecyclerView of whichever fragment R.id.container holds. Access is set with
 * grantAllFilesAccess before the activity opens, because the list stays empty until access exists.
 * The tests cover tab switching, installing and deleting downloads, rebuilt tab views, both
 * storage-permission paths, and the actions on installed apps.
 */
package com.torvaren.apkresult.dashboard.downloader

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torvaren.apkresult.R
import com.torvaren.apkresult.ShadowBaseApplication
import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.dashboard.MainActivity
import com.torvaren.apkresult.dashboard.appmanager.AppManager
import com.torvaren.apkresult.dashboard.appmanager.DownloadAppList
import com.torvaren.apkresult.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AppListActivityTest {

    /**
     * Both names exist under the server's files/ path; later checks use apks[0] and apks[1] by
     * index to find the file behind a row.
     */
    private val apks = listOf("org.sample.pocketnotes-2.1.0.apk", "org.sample.flashtorch-3.1.0.apk")

    /** The given APKs from the stand-in server and one file that is not an APK, in the download folder. */
    private fun downloaded() = File(Constants.DIR_PATH).apply { mkdirs() }.also { dir ->
        apks.forEach { dir.resolve(it).writeBytes(URL(ShadowBaseApplication.server.baseUrl + "files/" + it).readBytes()) }
        // The list shows this file as a third row with an empty title, so the tests expect three
        // rows for two APKs.
        dir.resolve("notes.txt").writeText("not an APK")
    }

    /**
     * setup() runs create, start and resume, so the first tab's fragment is attached by the time
     * this returns.
     */
    private fun open(): AppListActivity = Robolectric.buildActivity(AppListActivity::class.java).setup().get()

    /**
     * Null when no fragment is attached; selecting a tab replaces what sits here.
     */
    private fun shown(activity: AppListActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Fails if no fragment is shown or its view has not been created yet.
     */
    private fun list(activity: AppListActivity): RecyclerView = shown(activity)!!.requireView().findViewById(R.id.rvAppList)

    /**
     * Each row is scrolled into view through row(), so rows off screen are read too, in adapter
     * order.
     */
    private fun rows(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map { row(rv, it).text(id) }

    @Test
    fun theMainScreenOpensTwoTabsShowingTheDownloadsAndTheInstalledAppsInTheContainer() {
        grantAllFilesAccess(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.actionDown.performClick()
        // Some started intents may have no component; the sequence drains them until it finds an
        // explicit one, and fails if the queue runs out first.
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null }
        assertEquals(AppListActivity::class.java.name, next.component!!.className)

        // Building from the intent MainActivity sent gives AppListActivity the same extras it gets
        // in the app.
        val activity = Robolectric.buildActivity(AppListActivity::class.java, next).setup().get()
        assertEquals(listOf("Downloads", "Installed Apps"), (0..1).map { activity.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertTrue(shown(activity) is DownloadAppList)
        // Switching to tab 1 and back must swap the container's fragment both ways, not only on
        // the first change.
        activity.binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(shown(activity) is AppManager)
        activity.binding.tabLayout.getTabAt(0)!!.select()
        assertTrue(shown(activity) is DownloadAppList)
    }

    @Test
    fun downloadedApksAreListedInstalledAndDeleted() {
        grantAllFilesAccess(true)
        val dir = downloaded()
        val activity = open()
        val rv = list(activity)
        // Three rows: the two APKs plus notes.txt.
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals(setOf("Pocket Notes", "Flash Torch", ""), rows(rv, R.id.tvTitle).toSet())
        // Positions are looked up by title because the test does not assume an order.
        val notes = rows(rv, R.id.tvTitle).indexOf("Pocket Notes")
        // The files are small enough that their size in megabytes shows as 0.00.
        assertEquals(listOf("2.1.0", "0.00 MB", "Completed"), listOf(R.id.tvVersion, R.id.tvSize, R.id.tvStatus).map { row(rv, notes).text(it) })

        row(rv, notes).findViewById<View>(R.id.installApk).performClick()
        val install = shadowOf(activity).nextStartedActivity
        // The installer gets a content URI from the app's FileProvider authority, not a file path.
        assertEquals(Intent.ACTION_VIEW to "com.torvaren.apkceo.provider", install.action to install.data!!.authority)
        assertTrue(install.data!!.path!!.endsWith("/org.sample.pocketnotes-2.1.0.apk"))
        // Without the read grant, the receiving installer could not open the content URI.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        row(rv, notes).findViewById<View>(R.id.ivDelete).performClick()
        // The file is gone right after the click. The row is removed later, so the count is
        // awaited below.
        assertFalse(dir.resolve(apks[0]).exists())
        assertEquals("Pocket Notes deleted successfully!", ShadowToast.getTextOfLatestToast())
        waitFor { rv.adapter!!.itemCount == 2 }
        assertFalse("Pocket Notes" in rows(rv, R.id.tvTitle))

        // A file already gone cannot be deleted: its row stays and no toast is shown.
        ShadowToast.reset()
        // The index is read again because removing Pocket Notes shifted the positions.
        val torch = rows(rv, R.id.tvTitle).indexOf("Flash Torch")
        dir.resolve(apks[1]).delete()
        row(rv, torch).findViewById<View>(R.id.ivDelete).performClick()
        assertEquals(2, rv.adapter!!.itemCount)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aRecreatedTabViewListsEachFileAndAppOnce() {
        grantAllFilesAccess(true)
        downloaded()
        val activity = open()
        // Each tab is checked in turn, because each tab has its own fragment and list.
        for (tab in 0..1) {
            activity.binding.tabLayout.getTabAt(tab)!!.select()
            val fragment = shown(activity)!!
            val count = list(activity).adapter!!.itemCount
            // Detach and attach keep the fragment but destroy and rebuild its view. commitNow
            // applies each step before the next line runs.
            activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
            activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
            // An equal count shows that rebuilding the view adds no second copy of the files or
            // apps.
            assertEquals(count, list(activity).adapter!!.itemCount)
        }
    }

    @Test
    fun withoutStorageAccessTheListLoadsOnceItIsGranted() {
        // Starts without access, so opening the activity sends the user to the all-files settings
        // page.
        grantAllFilesAccess(false)
        downloaded()
        val activity = open()
        val ask = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION to "package:${activity.packageName}", ask.action to ask.dataString)
        // Nothing loads while access is missing.
        assertEquals(0, list(activity).adapter!!.itemCount)
        grantAllFilesAccess(true)
        // The result is RESULT_CANCELED, yet the list loads. This shows the activity checks access
        // again instead of relying on the result code.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null)
        assertEquals(3, list(activity).adapter!!.itemCount)
    }

    @Test
    fun beforeAndroid11TheGrantedPermissionsLoadTheList() {
        grantAllFilesAccess(true)
        downloaded()
        val sdk = Build.VERSION.SDK_INT
        // With SDK_INT at Q, the activity takes the runtime-permission path used before Android
        // 11.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            val activity = open()
            val asked = shadowOf(activity).lastRequestedPermission
            // Write is asked before read, in one request.
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
            assertEquals(0, list(activity).adapter!!.itemCount)
            // The grant is delivered straight to the callback, as the system would after the
            // dialog.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
            assertEquals(3, list(activity).adapter!!.itemCount)
        } finally {
            // Restores the real level so the change does not carry into other tests sharing this
            // static field.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun installedAppsListTheUserAppsWhichOpenShowInfoAndUninstall() {
        grantAllFilesAccess(true)
        val activity = open()
        val pm = shadowOf(activity.packageManager)
        // One ordinary app and one flagged FLAG_SYSTEM; only the first should be listed.
        for ((name, flags) in listOf("org.sample.pocketnotes" to 0, "org.sample.systemclock" to ApplicationInfo.FLAG_SYSTEM)) {
            pm.installPackage(PackageInfo().apply {
                packageName = name
                // The label is the last package segment, for example "pocketnotes", which the
                // title check below expects.
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = name.substringAfterLast('.'); this.flags = flags }
            })
        }
        val main = ComponentName("org.sample.pocketnotes", "org.sample.pocketnotes.Main")
        // A launcher activity gives the app a launch intent, which the open button needs.
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        activity.binding.tabLayout.getTabAt(1)!!.select()
        val rv = list(activity)
        val packages = rows(rv, R.id.tvPackage)
        // The test app's own package is listed too, since it is not a system app. The message
        // prints the packages if the check fails.
        assertTrue(packages.toString(), "org.sample.pocketnotes" in packages && activity.packageName in packages)
        assertFalse("org.sample.systemclock" in packages)
        val notes = row(rv, packages.indexOf("org.sample.pocketnotes"))
        assertEquals("pocketnotes", notes.text(R.id.tvTitle))

        notes.findViewById<View>(R.id.openApk).performClick()
        // Open starts the registered launcher component.
        assertEquals(main, shadowOf(activity).nextStartedActivity.component)
        notes.findViewById<View>(R.id.appInfo).performClick()
        val info = shadowOf(activity).nextStartedActivity
        // App info opens the system details page for that package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:org.sample.pocketnotes", info.action to info.dataString)
        notes.findViewById<View>(R.id.uninstallApk).performClick()
        val uninstall = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE to "package:org.sample.pocketnotes", uninstall.action to uninstall.dataString)
    }
}
