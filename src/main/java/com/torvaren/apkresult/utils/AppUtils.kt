/*
 * Gathers app-wide helpers: string formatting (first-letter and per-word capitals, MD5 hex, page,
 * topic and place labels), view adjustments for toolbars, HTML text and ConstraintLayout images,
 * and checks for network, files and time of day. Most methods only read their arguments;
 * getPageDuration is the exception, reading and then resetting the repository's pageInTime so each
 * call measures the time since the previous call. setTextViewHTML hands each URLSpan to
 * makeLinkClickable, and pageFormat builds on the capitalizeWords extension.
 */
package com.torvaren.apkresult.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.FIND_VIEWS_WITH_TEXT
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import com.torvaren.apkresult.R
import com.torvaren.apkresult.base.BaseApplication
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object AppUtils {

    private val TAG = "AppUtils"

    /**
     * Uppercases only the first character and leaves the rest as is, so "hELLO" becomes "HELLO";
     * an empty string returns "" without touching substring, which would otherwise throw.
     */
    fun getAutoCaps(str: String): String {
        var ret = ""
        if (str != "") {
            ret = str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
        }
        return ret
    }

    /**
     * Returns epoch milliseconds as a decimal string; timeInMillis is the same instant whatever
     * zone the Calendar uses.
     */
    fun getCurrentTimestamp(): String {
        // Get the current time in UTC
        val currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val currentTime = currentCalendar.timeInMillis

        return currentTime.toString()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        // Signum 1 makes the digest a positive number, and toString(16) drops leading zeros, so a
        // digest starting with byte 0x0a would give 31 characters; padStart restores the fixed
        // 32-character hex form.
        return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }

    /**
     * Finds the title view by matching the toolbar's current title text and does nothing when no
     * view matches; the first match must be a TextView with Toolbar.LayoutParams or the casts
     * throw.
     */
    fun centerToolbarTitle(toolbar: Toolbar) {
        val title = toolbar.title
        val textViewList: ArrayList<View> = ArrayList()
        toolbar.findViewsWithText(textViewList, title, FIND_VIEWS_WITH_TEXT)

        if (!textViewList.isEmpty()) {
            val titleTextView = textViewList[0] as TextView
            titleTextView.gravity = Gravity.CENTER_HORIZONTAL
            val layoutParams = titleTextView.layoutParams as Toolbar.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Only the end margin is set, to 60 pixels, on a title stretched to full width.
            layoutParams.setMargins(0, 0, 60, 0)

            toolbar.requestLayout()
        }
    }

    /**
     * Returns the "message" field of a JSON error body; malformed JSON or a missing or non-string
     * key falls back to the generic server error string.
     */
    fun errorHandler(response: String): String {
        var errorMessage: String
        try {
            val obj = JSONObject(response)
            errorMessage = obj.getString("message")

        } catch (e: Exception) {
            errorMessage = ResourceUtils.getString(R.string.sever_error)
        }
        return errorMessage
    }

    /**
     * Lowercases each space-separated word, then titlecases its first letter: "hELLO wORLD" gives
     * "Hello World". Splitting on single spaces keeps runs of spaces, since they become empty
     * words.
     */
    fun String.capitalizeWords(): String {
        return split(" ").joinToString(" ") { word ->
            word.lowercase()
                .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
        }
    }

    /**
     * Uses the device's local hour, 0 to 23; for example 14 falls in 12..15 and gives "Good
     * afternoon".
     */
    fun getGreetingMessage(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return when (hour) {
            in 0..11 -> {
                "Good morning"
            }

            in 12..15 -> {
                "Good afternoon"
            }

            in 16..20 -> {
                "Good evening"
            }

            in 21..23 -> {
                "Good night"
            }

            else -> {
                "Hello"
            }
        }
    }

    fun getTopics(from: String): String {
        // Removes every occurrence, not just a prefix: "/topics/news" gives "news".
        return from.replace("/topics/", "")
    }

    fun setTextViewHTML(text: TextView, html: String?) {
        // html must not be null, or the !! throws.
        val sequence: Spanned = HtmlCompat.fromHtml(html!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span: URLSpan in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // LinkMovementMethod is what routes taps to the ClickableSpans added above.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // The new span copies the old one's start, end and flags so it covers exactly the same
        // text before the URLSpan is removed.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The link target is read but not opened
                val url = span.url
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun getBirthPlace(city: String?, province: String?, country: String?): String {
        // An empty or null province is dropped along with its comma, giving "A, C" instead of "A,
        // , C".
        return if (province.isNullOrEmpty()) "$city, $country"
        else "$city, $province, $country"
    }

    /**
     * Reading startTime before overwriting pageInTime matters: the stored value is both the start
     * of this measurement and, once reset, the start of the next. The first call, with pageInTime
     * 0, returns 0. For a start of 10000 and a current time of 12500, the 2500 ms truncate to 2
     * seconds. BaseApplication.repo must be set or the !! throws.
     */
    fun getPageDuration(): Long {
        val repo = BaseApplication.repo!!
        val startTime = repo.pageInTime
        repo.pageInTime = System.currentTimeMillis()
        var duration = 0L
        if (startTime > 0) {
            duration = System.currentTimeMillis() - startTime
            duration = TimeUnit.MILLISECONDS.toSeconds(duration)
        }

        return duration
    }

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // Counts as online only when the active network uses Wi-Fi, cellular or Ethernet
        // transport; any other transport, such as VPN alone or Bluetooth, returns false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * For example, 30 px at a scaledDensity of 3 gives 10 sp.
     */
    fun pixelsToSp(context: Context, px: Float): Float {
        // Pixels divided by the scaled density give scaled pixels.
        return px / context.resources.displayMetrics.scaledDensity
    }

    /**
     * customFontPath is relative to the app's assets folder.
     */
    fun getFontTypeface(context: Context, customFontPath: String): Typeface {
        return Typeface.createFromAsset(context.assets, customFontPath)
    }

    fun setAspectRatioImage(imageView: ImageView, aspectRatio: String?) {
        // Posting to the main looper runs the change on the UI thread after work already queued
        // there; the view must have ConstraintLayout.LayoutParams or the cast throws when the post
        // runs.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            val params = imageView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = aspectRatio
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout with the ratio.
            imageView.layoutParams = params
        }
    }

    // Logs the Base64 hash of each signing certificate of the given package
    fun getKeyHash(context: Context, hashAlgorithm: String) {
        try {
            val info = context.packageManager.getPackageInfo(
                "com.torvaren.apkceo", PackageManager.GET_SIGNATURES
            )
            // A fresh digest per signature keeps each hash independent; Base64.DEFAULT output ends
            // with a newline, which appears in the log.
            for (signature: Signature in info.signatures) {
                val md = MessageDigest.getInstance(hashAlgorithm)
                md.update(signature.toByteArray())

                Log.e("KeyHash  -->>>>>>>>>>>>", String(Base64.encode(md.digest(), Base64.DEFAULT)))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("exception", e.toString())
        }
    }

    /**
     * An empty id becomes "Main Page", "about us" becomes "About Us Page", and an id already
     * containing "Page" (case-sensitive) is returned unchanged.
     */
    fun pageFormat(pageId: String): String {
        var page = pageId
        page = if (page == "") {
            "Main Page"
        } else if (!pageId.contains("Page")) {
            "${pageId.capitalizeWords()} Page"
        } else {
            pageId
        }

        return page
    }

    fun getFileNameFromUrl(url: String): String {
        // Takes the last segment of the URI path, so a path of /a/b/file.apk gives "file.apk"; a
        // null path or a trailing slash gives "".
        return url.toUri().path?.split("/")?.lastOrNull()?.substringAfterLast("/") ?: ""
    }

    fun doesFileExist(folderPath: String, fileName: String): Boolean {
        val directory = java.io.File(folderPath)
        val file = java.io.File(directory, fileName)
        // Also returns true when the name refers to a directory.
        return file.exists()
    }
}
