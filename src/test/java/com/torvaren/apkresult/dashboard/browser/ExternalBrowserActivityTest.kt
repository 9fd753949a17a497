/*
 * Opens ExternalBrowserActivity with a link and a title in the intent and checks that the toolbar
 * shows the title and the WebView loads the link. Back walks the WebView's history one page at a
 * time and finishes the screen only at the first page, whether the event reaches the activity or
 * the page's key listener. The page's client turns mail, SMS and phone links into intents for
 * other apps, leaves web links to the WebView, and shows a toast when no app can take a phone link
 * or a download.
 */
package com.torvaren.apkresult.dashboard.browser

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.torvaren.apkresult.R
import com.torvaren.apkresult.utils.Constants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ExternalBrowserActivityTest {

    private val link = "https://play.example/store/apps/pocket-notes"

    private fun open(): Pair<ExternalBrowserActivity, WebView> {
        // The link and title travel as intent extras under the keys from Constants.
        val intent = Intent(RuntimeEnvironment.getApplication(), ExternalBrowserActivity::class.java)
            .putExtra(Constants.EXTRA_LINK, link).putExtra(Constants.EXTRA_TITLE, "Pocket Notes on Play")
        val activity = Robolectric.buildActivity(ExternalBrowserActivity::class.java, intent).setup().get()
        return activity to activity.findViewById(R.id.webview)
    }

    private fun back(activity: ExternalBrowserActivity) {
        // Sends both halves of a back press, as a device would.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun loadsTheLinkWithItsTitleAndBackWalksTheHistoryThenCloses() {
        val (activity, web) = open()
        assertEquals("Pocket Notes on Play", activity.toolbar.title)
        assertEquals(link, shadowOf(web).lastLoadedUrl)

        // The pages the user opens from the link.
        listOf(link, "$link/reviews", "$link/reviews?page=2").forEach { shadowOf(web).pushEntryToHistory(it) }
        // With three history entries, each press steps back one entry; the screen finishes only
        // when there is nothing left to go back to.
        back(activity)
        assertEquals("$link/reviews", web.url)
        back(activity)
        assertEquals(link, web.url)
        assertFalse(activity.isFinishing)
        back(activity)
        assertTrue(activity.isFinishing)
    }

    // While the page has focus a device hands each key event to the page's key listener first and
    // to the screen only when the listener leaves it; Robolectric's WebView calls no key listener.
    private fun backOnThePage(activity: Activity, web: WebView) {
        // Reads the listener the screen set on the WebView from View's private listener holder,
        // since there is no public getter.
        val listener = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener")
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(action, KeyEvent.KEYCODE_BACK)
            // The activity gets the event only when the listener returns false, as it would on a
            // device.
            if (!listener.onKey(web, event.keyCode, event)) activity.dispatchKeyEvent(event)
        }
    }

    @Test
    fun backWhileThePageHasFocusGoesBackOnePage() {
        val (activity, web) = open()
        listOf(link, "$link/reviews", "$link/reviews?page=2").forEach { shadowOf(web).pushEntryToHistory(it) }
        backOnThePage(activity, web)
        assertEquals("$link/reviews", web.url)
        backOnThePage(activity, web)
        assertEquals(link, web.url)
        assertFalse(activity.isFinishing)
        backOnThePage(activity, web)
        assertTrue(activity.isFinishing)
    }

    /**
     * A main-frame GET with a user gesture and no redirect, which is enough for the client to
     * route on the URL alone.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** A messaging app that takes mail and SMS links. */
    private fun installMessagesApp(activity: Activity) {
        // Registers an activity with a SENDTO filter for mailto and smsto, so mail and SMS intents
        // resolve to something.
        val messages = ComponentName("org.example.messages", "org.example.messages.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(messages)
        shadowOf(activity.packageManager).addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto"); addDataScheme("smsto")
        })
    }

    @Test
    fun mailSmsAndPhoneLinksGoToTheirAppsAndWebLinksStay() {
        val (activity, web) = open()
        installMessagesApp(activity)
        val client = shadowOf(web).webViewClient

        // The data is reduced to a bare "mailto:", the recipient moves into EXTRA_EMAIL, and the
        // subject and body are percent-decoded into their extras.
        assertTrue(client.shouldOverrideUrlLoading(web, request("mailto:ann@example.org?subject=Hello%20there&body=See%20you")))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        assertArrayEquals(arrayOf("ann@example.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Hello there" to "See you", mail.getStringExtra(Intent.EXTRA_SUBJECT) to mail.getStringExtra(Intent.EXTRA_TEXT))

        assertTrue(client.shouldOverrideUrlLoading(web, request("mailto:ann@example.org?bcc=dan@example.org&subject=")))
        val blind = shadowOf(activity).nextStartedActivity
        // A bcc address goes only into EXTRA_BCC, and an empty subject produces no subject extra.
        assertNull(blind.getStringArrayExtra(Intent.EXTRA_CC))
        assertArrayEquals(arrayOf("dan@example.org"), blind.getStringArrayExtra(Intent.EXTRA_BCC))
        assertNull(blind.getStringExtra(Intent.EXTRA_SUBJECT))
        // A mailto link with no address is still handled rather than loaded as a page.
        assertTrue(client.shouldOverrideUrlLoading(web, request("mailto:")))
        assertEquals("mailto:", shadowOf(activity).nextStartedActivity.dataString)

        assertTrue(client.shouldOverrideUrlLoading(web, request("sms:5550100?body=Call%20me")))
        val sms = shadowOf(activity).nextStartedActivity
        // An sms link becomes SENDTO with an smsto URI, and its body is decoded into the sms_body
        // extra.
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:5550100", "Call me"), listOf(sms.action, sms.dataString, sms.getStringExtra("sms_body")))

        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:5550100")))
        val dial = shadowOf(activity).nextStartedActivity
        // A tel link opens the dialer with the number unchanged.
        assertEquals(Intent.ACTION_DIAL to "tel:5550100", dial.action to dial.dataString)

        // A web link returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://play.example/help")))
    }

    @Test
    fun phoneLinksAndDownloadsWithNoAppToOpenThemShowAMessage() {
        val (activity, web) = open()
        // With checkActivities on, starting an intent that nothing resolves throws instead of
        // silently succeeding, which exercises the no-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("tel:5550100")))
        assertEquals("No phone app found.", ShadowToast.getTextOfLatestToast())

        // A download the device cannot open also ends in a toast instead of starting an activity.
        shadowOf(web).downloadListener.onDownloadStart("https://play.example/files/notes.apk", "", "", "application/octet-stream", 1024)
        assertEquals("No app found to open this download.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
