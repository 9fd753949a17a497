/*
 * Robolectric tests for the screen that lists one app's versions, downloads the chosen APK into
 * Constants.DIR_PATH and hands it to the installer. Each test puts an app model into
 * DataHolder.data and starts DownloadActivity with title and category extras. The version list,
 * downloads and dialogs all finish asynchronously, so the tests wait on adapter counts, started
 * intents and dialog state. The file also holds helpers that AppListActivityTest uses:
 * grantAllFilesAccess, row and View.text. The cases are a full download with its stored record,
 * reuse of a file already present, the storage-access round trip, failing downloads, and the store
 * link button.
 */
package com.torvaren.apkresult.dashboard.downloader

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telrolix.android.handler.ServiceHandler
import com.torvaren.apkresult.R
import com.torvaren.apkresult.ShadowBaseApplication
import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.dashboard.DataHolder
import com.torvaren.apkresult.dashboard.browser.ExternalBrowserActivity
import com.torvaren.apkresult.model.APKListData
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL

/** All-files access granted or not, as Settings leaves it. */
internal fun grantAllFilesAccess(granted: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    // The mode is set in the shadow AppOpsManager for this app's own uid and package, so it holds
    // for every activity of the app until it is set again.
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        app.applicationInfo.uid, app.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_DEFAULT)
}

/** The row at [position], scrolled to and laid out. */
internal fun row(rv: RecyclerView, position: Int): View {
    // Scrolling makes the RecyclerView bind this position even when it is off screen. Layout
    // happens later, so the holder is awaited.
    rv.scrollToPosition(position)
    waitFor { rv.findViewHolderForAdapterPosition(position) != null }
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Reads a TextView's text by id, and fails if no such view is in this row.
 */
internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class DownloadActivityTest {

    // The app every test opens unless given another. Its version list has two rows, 2.1.0 at
    // position 0 and 2.0.0 at position 1.
    private val pocketNotes = ApkDataModel(id = 1, code = "pocket-notes", name = "Pocket Notes", imgSrc = "pocket-notes.png", categoryId = 1)

    @Before
    fun storage() = grantAllFilesAccess(true)

    private fun open(app: ApkDataModel = pocketNotes): DownloadActivity {
        // The model travels through DataHolder, not the intent, so it must be set before the
        // activity is built.
        DataHolder.data = app
        val intent = Intent(RuntimeEnvironment.getApplication(), DownloadActivity::class.java)
            .putExtra("title", app.name).putExtra("category", "Tools")
        return Robolectric.buildActivity(DownloadActivity::class.java, intent).setup().get()
    }

    private fun installer(activity: DownloadActivity): Intent {
        var install: Intent? = null
        waitFor {
            // Started intents that are not ACTION_VIEW are pulled and discarded until the install
            // intent shows up.
            install = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            install != null
        }
        return install!!
    }

    /** The message of the alert that [action] leads to (the loading dialog comes and goes first). */
    private fun messageAfter(action: () -> Unit): String {
        // Remembering the current dialog keeps an older alert from being taken as the answer.
        val before = ShadowDialog.getLatestDialog()
        action()
        // The check uses identity, not equality, and requires a showing AlertDialog, so the
        // loading dialog that appears first is skipped.
        waitFor { ShadowDialog.getLatestDialog().let { it !== before && it is AlertDialog && it.isShowing } }
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun listsTheVersionsAndDownloadsTheChosenOneForTheInstaller() {
        val activity = open()
        val b = activity.binding
        assertEquals("Pocket Notes" to "Tools", b.tvTitle.text.toString() to b.appCat.text.toString())
        // Hidden because this model has no store link.
        assertFalse(b.playStoreLayout.isVisible)
        // Waits for both rows and the logo, which load separately.
        waitFor { b.rvApkList.adapter!!.itemCount == 2 && b.appLogo.drawable != null }
        val first = row(b.rvApkList, 0)
        assertEquals(listOf("Version 2.1.0", "Requires Android 6.0+", "1 KB", "May 08, 2024"),
            listOf(R.id.tvTitle, R.id.tvVersion, R.id.tvSize, R.id.tvUpdatedDate).map { first.text(it) })

        first.findViewById<View>(R.id.cardView).performClick()
        val install = installer(activity)
        // The saved file is named from the package and the version.
        val apk = File(Constants.DIR_PATH, "org.sample.pocketnotes-2.1.0.apk")
        assertArrayEquals(URL(ShadowBaseApplication.server.baseUrl + "files/" + apk.name).readBytes(), apk.readBytes())
        // The URI must match the one FileProvider builds for this file under the same authority.
        assertEquals(FileProvider.getUriForFile(activity, "com.torvaren.apkceo.provider", apk), install.data)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(listOf(100, "100%", "Completed"), listOf(b.progressBar.progress, b.percentage.text.toString(), b.tvStatus.text.toString()))
        // Queries the stored downloads for this app on Dispatchers.IO, blocking the test until
        // they return, and keeps only this file's entries.
        val recorded = { runBlocking(Dispatchers.IO) { ServiceHandler(activity).getAllFiles("Pocket Notes") }.filter { it.fileName == apk.name } }
        // The record is written after the download finishes, so it is polled for.
        waitFor { recorded().isNotEmpty() }
        assertEquals(listOf("2.1.0", "Tools", "Completed"), recorded().single().let { listOf(it.version, it.categoryName, it.status) })

        // A version already on the device goes to the installer without a second download.
        apk.setLastModified(0)
        first.findViewById<View>(R.id.cardView).performClick()
        assertEquals(install.data, shadowOf(activity).nextStartedActivity.data)
        // The time was set to 0 before the click. Any rewrite would move it forward, so 0 here
        // shows the file was left untouched.
        assertEquals(0L, apk.lastModified())
    }

    @Test
    fun withoutStorageAccessItIsAskedForAndTheDownloadFollowsTheGrant() {
        grantAllFilesAccess(false)
        val activity = open()
        waitFor { activity.binding.rvApkList.adapter!!.itemCount == 2 }
        // Row 1 is the 2.0.0 version, whose file is checked at the end.
        row(activity.binding.rvApkList, 1).findViewById<View>(R.id.cardView).performClick()
        assertEquals(activity.getString(R.string.storage_access_required), ShadowToast.getTextOfLatestToast())
        val ask = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION to "package:${activity.packageName}", ask.action to ask.dataString)

        grantAllFilesAccess(true)
        // After access is granted, the canceled result still resumes the pending download.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null)
        installer(activity)
        assertTrue(File(Constants.DIR_PATH, "org.sample.pocketnotes-2.0.0.apk").exists())
    }

    @Test
    fun failedDownloadsShowTheErrorAndLeaveNoFile() {
        val activity = open()
        val missing = APKListData(version = "2.2.0", apkSrc = "https://cdn.files.example/files/missing.apk")
        // The server's error text for the requested path becomes the alert message.
        assertEquals("No such file: /files/missing.apk", messageAfter { activity.onDownloadClickAction(missing, false) })
        // A failed download leaves no partial file behind.
        assertFalse(File(Constants.DIR_PATH, "missing.apk").exists())

        // A plain file stands where the download folder should be: the APK cannot be written.
        val folder = File(Constants.DIR_PATH).apply { parentFile!!.mkdirs(); writeText("") }
        try {
            waitFor { activity.binding.rvApkList.adapter!!.itemCount == 2 }
            val message = messageAfter { row(activity.binding.rvApkList, 0).findViewById<View>(R.id.cardView).performClick() }
            assertTrue(message, message.startsWith("java.io.FileNotFoundException"))
            // The progress area is hidden again after the failure.
            assertFalse(activity.binding.progressLayout.isVisible)
        } finally {
            // Deleting the file lets later tests create the folder normally.
            folder.delete()
        }
    }

    @Test
    fun getItOnOpensThePlayStoreLinkInTheBrowser() {
        // A model with a store link makes the store section show.
        val activity = open(pocketNotes.copy(playStoreLinkUrl = "https://play.example/store/apps/pocket-notes", playStoreLinkTitle = "Pocket Notes on Play"))
        assertTrue(activity.binding.playStoreLayout.isVisible)
        assertEquals("Pocket Notes on Play", activity.binding.playStoreLinkTitle.text.toString())
        activity.binding.getItOnBtn.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ExternalBrowserActivity::class.java.name, next.component?.className)
        // The link and its title are passed to ExternalBrowserActivity as extras.
        assertEquals("https://play.example/store/apps/pocket-notes" to "Pocket Notes on Play",
            next.getStringExtra(Constants.EXTRA_LINK) to next.getStringExtra(Constants.EXTRA_TITLE))
    }
}
