/*
 * Checks the update prompt that MainActivity shows once its version call answers. When the served
 * version is newer, an UpdateAppDialog appears; Install downloads ApkCEO.apk into the download
 * directory and starts a view intent through a file provider, while a failed download closes the
 * prompt and shows the error in a new dialog. In these tests a served version code of 4 yields no
 * prompt and 5 does, and priority 2 hides Cancel. Tests switch the server with the
 * apkresult.server property, and the @After method stops any per-test server and points back at
 * the shared one.
 */
package com.torvaren.apkresult.dashboard

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.R
import com.torvaren.apkresult.ShadowBaseApplication
import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.dialog.UpdateAppDialog
import com.torvaren.apkresult.utils.Constants
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.io.File
import java.net.ServerSocket
import java.net.URL
import java.nio.file.Files
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MainActivityUpdateTest {

    /**
     * The server started by publish; it stays null in tests that use the shared server.
     */
    private var other: StubServer? = null

    @After
    fun pointAtSharedServer() {
        // Runs after every test, so a test that published its own server or socket cannot leak it
        // into the next test.
        other?.stop()
        System.setProperty("apkresult.server", ShadowBaseApplication.server.baseUrl)
    }

    /** Points the app at a stand-in that publishes only this version and serves no update APK. */
    private fun publish(versionCode: Int, priority: Int) {
        // The temporary directory serves only the catalogue file, so a request for the update APK
        // fails with 404.
        val dir = Files.createTempDirectory("stub")
        val catalogue = Files.writeString(dir.resolve("catalogue.json"),
            """{"app_versions":[{"id":1,"version_name":"9.9.$versionCode","version_code":"$versionCode","priority":$priority}]}""")
        // start(0) lets the server pick a free port, and baseUrl then names it.
        other = StubServer(catalogue, dir).start(0)
        System.setProperty("apkresult.server", other!!.baseUrl)
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun updateDialog(): UpdateAppDialog {
        // Shown dialogs stay in the list after they close, so this waits for one still showing and
        // takes the latest, which matters when a test opens two screens.
        waitFor { ShadowDialog.getShownDialogs().any { it is UpdateAppDialog && it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it is UpdateAppDialog } as UpdateAppDialog
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        val main = startMain()
        val dialog = updateDialog()
        assertEquals("A new update is available", dialog.text(R.id.title))
        assertTrue(dialog.text(R.id.message).contains("1.0.5"))

        dialog.findViewById<View>(R.id.btnInstall).performClick()
        var install: Intent? = null
        waitFor {
            // Drains started activities until one with ACTION_VIEW turns up; the sequence ends at
            // the first null, and the outer wait then polls again.
            install = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            install != null
        }
        assertFalse(dialog.isShowing)
        val apk = File(Constants.DIR_PATH, "ApkCEO.apk")
        // The saved file must match, byte for byte, what the shared server serves under the same
        // name.
        assertArrayEquals(URL(ShadowBaseApplication.server.baseUrl + "ApkCEO.apk").readBytes(), apk.readBytes())
        assertEquals("com.torvaren.apkceo.provider", install!!.data!!.authority)
        // The installer must get the file through the provider authority together with permission
        // to read it.
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun noDialogWhenTheServerVersionIsNotNewer() {
        publish(4, 1)
        val versions = ViewModelProvider(startMain()).get(AegisViewModel::class.java).versionDetails
        // A non-null versionDetails means the answer was handled, so the missing prompt reflects a
        // decision rather than a call still in flight.
        waitFor { versions.value != null }
        assertTrue(ShadowDialog.getShownDialogs().none { it is UpdateAppDialog })
    }

    @Test
    fun failedDownloadClosesTheDialogAndShowsTheError() {
        publish(5, 1)
        startMain()
        val dialog = updateDialog()
        dialog.findViewById<View>(R.id.btnInstall).performClick()
        // Waits both for the prompt to close and for a different dialog to become the latest,
        // which is the error dialog.
        waitFor { !dialog.isShowing && ShadowDialog.getLatestDialog() !== dialog }
        assertTrue(ShadowDialog.getLatestDialog().text(android.R.id.message).contains("404"))
    }

    @Test
    fun failureWithoutAMessageClosesTheDialogAndShowsTheError() {
        startMain()
        val dialog = updateDialog()
        ServerSocket(0).use { socket ->
            // A gzip body cut short after its first two bytes fails with an EOFException, which has no message.
            thread { socket.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Encoding: gzip\r\nContent-Length: 2\r\n\r\n\u001f\u008b".toByteArray(Charsets.ISO_8859_1)) } }
            // The property changes only after the prompt is shown, so only the download request
            // reaches this socket.
            System.setProperty("apkresult.server", "http://127.0.0.1:${socket.localPort}/")
            dialog.findViewById<View>(R.id.btnInstall).performClick()
            waitFor { !dialog.isShowing && ShadowDialog.getLatestDialog() !== dialog }
        }
        // With no exception message, the error dialog shows the exception's class name instead.
        assertEquals("java.io.EOFException", ShadowDialog.getLatestDialog().text(android.R.id.message))
    }

    @Test
    fun cancelClosesTheDialogButPriorityTwoOffersNoCancel() {
        startMain()
        val dialog = updateDialog()
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(dialog.isShowing)

        publish(5, 2)
        // A second screen reads the newly published version with priority 2 and must open a fresh
        // prompt without a Cancel button.
        startMain()
        val forced = updateDialog()
        assertNotSame(dialog, forced)
        assertEquals(View.GONE, forced.findViewById<View>(R.id.btnCancel).visibility)
    }
}
