/*
 * Checks AppDetailsActivity, which takes the app's model from DataHolder and the title and
 * category from the intent. It checks the header fields, the colour span on the version, the two
 * WebViews that show the about and what's-new HTML, and both download buttons, which open
 * DownloadActivity. The pages' clients send mail, SMS and phone links to other apps, open PDFs
 * through a viewer URL and load an intent link's fallback, while back inside a page steps through
 * its history without reloading the HTML. The AppDetails fragment's page is checked for the same
 * mail handling.
 */
package com.torvaren.apkresult.dashboard.details

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.torvaren.apkresult.R
import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.dashboard.DataHolder
import com.torvaren.apkresult.dashboard.downloader.DownloadActivity
import com.torvaren.apkresult.databinding.ActivityAppDetailsBinding
import com.torvaren.apkresult.model.ApkDataModel
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppDetailsActivityTest {

    private fun open(): Pair<AppDetailsActivity, ActivityAppDetailsBinding> {
        // The model must be in DataHolder before the activity is built, because the screen fills
        // its fields from it when created.
        DataHolder.setData(ApkDataModel(name = "Pocket Notes", imgSrc = "pocket-notes.png", rating = 4.2, ratingOutOf = 1011,
            version = "2.1.0", appUpdated = "2024-05-08T10:13:00", appBy = "Northwind Labs",
            aboutEn = "<p>Keeps notes.</p>", whatsNew = "<p>Bug fixes.</p>"))
        val intent = Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity::class.java)
            .putExtra("title", "Pocket Notes").putExtra("category", "Tools")
        val activity = Robolectric.buildActivity(AppDetailsActivity::class.java, intent).setup().get()
        // Binding the content view's root gives typed access to the layout's views for the
        // assertions.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return activity to ActivityAppDetailsBinding.bind(root)
    }

    @Test
    fun showsTheAppAndItsButtonsOpenTheDownloadScreen() {
        val (activity, b) = open()
        assertEquals("Pocket Notes", activity.toolbar.title)
        // The fields are derived from the model: the title gains a suffix, ratingOutOf 1011
        // becomes "(1011)", and "2024-05-08T10:13:00" is formatted as "May 08, 2024".
        assertEquals(listOf("Pocket Notes for Android Free Download", "Tools", "4.2", "(1011)", "Northwind Labs",
            "2.1.0 for Android", "May 08, 2024"),
            listOf(b.tvTitle, b.appCat, b.tvRatingText, b.tvRatingOutOf, b.tvAppBy, b.tvVersion, b.tvUpdatedDate).map { it.text.toString() })
        assertEquals(4.2f, b.ratingBarSmall.rating, 0.01f)
        val version = b.tvVersion.text as Spanned
        val span = version.getSpans(0, version.length, ForegroundColorSpan::class.java).single()
        assertEquals(ContextCompat.getColor(activity, R.color.btnColor), span.foregroundColor)
        // The coloured span covers characters 0 to 5, exactly "2.1.0", and not the " for Android"
        // suffix.
        assertEquals(0 to 5, version.getSpanStart(span) to version.getSpanEnd(span))
        assertTrue(shadowOf(b.appDetailWebView).lastLoadDataWithBaseURL.data.contains("<p>Keeps notes.</p>"))
        assertTrue(shadowOf(b.whatsNewWebView).lastLoadDataWithBaseURL.data.contains("<p>Bug fixes.</p>"))
        // The logo is loaded asynchronously from imgSrc, so its drawable is polled.
        waitFor { b.appLogo.drawable != null }

        // Both download buttons must behave the same way: the same label and the same extras for
        // DownloadActivity.
        for (button in listOf(b.btnDownloadAPK, b.btnDownloadAPK2)) {
            assertEquals("Download Pocket Notes", button.text.toString())
            button.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(DownloadActivity::class.java.name, next.component?.className)
            assertEquals("Pocket Notes" to "Tools", next.getStringExtra("title") to next.getStringExtra("category"))
        }

        (0 until activity.toolbar.childCount).map { activity.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    /** A messaging app that takes mail and SMS links. */
    private fun installMessagesApp(activity: Activity) {
        val messages = ComponentName("org.example.messages", "org.example.messages.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(messages)
        shadowOf(activity.packageManager).addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto"); addDataScheme("smsto")
        })
    }

    @Suppress("DEPRECATION")
    @Test
    fun mailSmsAndPhoneLinksOpenTheirApps() {
        val (activity, b) = open()
        installMessagesApp(activity)
        val client = b.appDetailWebView.webViewClient

        // Semicolons separate several addresses, which become a two-entry EXTRA_EMAIL, while cc
        // and bcc fill their own arrays.
        assertTrue(client.shouldOverrideUrlLoading(b.appDetailWebView,
            "mailto:ann@example.org;bob@example.org?cc=cat@example.org&bcc=dan@example.org&subject=Hello%20there&body=See%20you"))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        assertArrayEquals(arrayOf("ann@example.org", "bob@example.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertArrayEquals(arrayOf("cat@example.org"), mail.getStringArrayExtra(Intent.EXTRA_CC))
        assertArrayEquals(arrayOf("dan@example.org"), mail.getStringArrayExtra(Intent.EXTRA_BCC))
        assertEquals("Hello there" to "See you", mail.getStringExtra(Intent.EXTRA_SUBJECT) to mail.getStringExtra(Intent.EXTRA_TEXT))

        assertTrue(client.shouldOverrideUrlLoading(b.appDetailWebView, "mailto:ann@example.org?bcc=dan@example.org&subject="))
        val blind = shadowOf(activity).nextStartedActivity
        assertNull(blind.getStringArrayExtra(Intent.EXTRA_CC))
        assertArrayEquals(arrayOf("dan@example.org"), blind.getStringArrayExtra(Intent.EXTRA_BCC))
        assertNull(blind.getStringExtra(Intent.EXTRA_SUBJECT))

        assertTrue(client.shouldOverrideUrlLoading(b.appDetailWebView, "sms:5550100?body=Call%20me"))
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:5550100", "Call me"), listOf(sms.action, sms.dataString, sms.getStringExtra("sms_body")))

        assertTrue(client.shouldOverrideUrlLoading(b.appDetailWebView, "tel:5550100"))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:5550100", dial.action to dial.dataString)
    }

    @Suppress("DEPRECATION")
    @Test
    fun pdfAndIntentLinksLoadInThePage() {
        val (_, b) = open()
        val page: WebView = b.appDetailWebView
        val client = page.webViewClient
        assertFalse(client.shouldOverrideUrlLoading(page, "https://example.org/notes"))
        // A PDF link is not loaded directly; the page loads a viewer URL that embeds the original
        // link.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://example.org/guide.pdf"))
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://example.org/guide.pdf", shadowOf(page).lastLoadedUrl)
        // An intent link with a browser_fallback_url loads the decoded fallback in the page
        // instead of leaving it.
        assertTrue(client.shouldOverrideUrlLoading(page,
            "intent://open#Intent;scheme=notes;S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fnotes;end"))
        assertEquals("https://example.org/notes", shadowOf(page).lastLoadedUrl)
    }

    // While a page has focus a device hands each key event to the page's key listener first and to
    // the screen only when the listener leaves it; Robolectric's WebView calls no key listener.
    @Test
    fun backInEitherPageGoesBackOnePageWithoutLoadingItsTextAgain() {
        val (activity, b) = open()
        for (page in listOf(b.whatsNewWebView, b.appDetailWebView)) {
            // Keeps the last HTML load so the test can show afterwards that back did not load the
            // text again.
            val shown = shadowOf(page).lastLoadDataWithBaseURL
            listOf("about:blank", "https://example.org/notes", "https://example.org/notes/help").forEach { shadowOf(page).pushEntryToHistory(it) }
            // The screen's key listener is read from View's private listener holder; the activity
            // gets the event only when that listener returns false.
            val listener = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(page, "mListenerInfo"), "mOnKeyListener")
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                val event = KeyEvent(action, KeyEvent.KEYCODE_BACK)
                if (!listener.onKey(page, event.keyCode, event)) activity.dispatchKeyEvent(event)
            }
            // One press moves from the third history entry to the second.
            assertEquals("https://example.org/notes", page.url)
            assertSame(shown, shadowOf(page).lastLoadDataWithBaseURL)
        }
        // Going back inside either page leaves the screen open.
        assertFalse(activity.isFinishing)
    }

    @Suppress("DEPRECATION")
    @Test
    fun detailsFragmentPutsABlindCopyOnlyIntoBccAndTakesABareMailLink() {
        val (activity, _) = open()
        installMessagesApp(activity)
        val details = AppDetails.newInstance("<p>Keeps notes.</p>", "Pocket Notes")
        // commitNow attaches the fragment at once, so requireView returns its view right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()
        val page = details.requireView().findViewById<WebView>(R.id.appDetailWebView)

        // The fragment's client also puts a bcc address only into EXTRA_BCC, leaving EXTRA_CC
        // empty.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, "mailto:ann@example.org?bcc=dan@example.org"))
        val mail = shadowOf(activity).nextStartedActivity
        assertNull(mail.getStringArrayExtra(Intent.EXTRA_CC))
        assertArrayEquals(arrayOf("dan@example.org"), mail.getStringArrayExtra(Intent.EXTRA_BCC))

        // A bare mailto link is handled, not loaded as a page.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, "mailto:"))
    }

    @Suppress("DEPRECATION")
    @Test
    fun linksThatOpenNothingHideTheLoadingView() {
        val (_, b) = open()
        val page: WebView = b.appDetailWebView
        // None of these links resolves to an activity here; each is still handled, and the latest
        // dialog, which the test takes to be the loading view, must not be left showing.
        for (url in listOf("intent://open#Intent;scheme=notes;end", "whatsapp://send?text=Hi", "market://details?id=org.example.notes")) {
            assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, url))
            assertFalse(url, ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Suppress("DEPRECATION")
    @Test
    fun phoneLinkWithNoPhoneAppShowsAMessage() {
        val (activity, b) = open()
        // With checkActivities on, the dial intent cannot start, so the screen must show a toast
        // and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(b.appDetailWebView.webViewClient.shouldOverrideUrlLoading(b.appDetailWebView, "tel:5550100"))
        assertEquals("No phone app found.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
