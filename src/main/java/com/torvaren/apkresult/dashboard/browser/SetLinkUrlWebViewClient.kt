package com.torvaren.apkresult.dashboard.browser

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps web links in the WebView and hands mailto:, sms: and tel: links to the activity, which
 * opens the matching app. The activity's own client extends it.
 */
open class SetLinkUrlWebViewClient(
    webView: WebView,
    private val activity: ExternalBrowserActivity
) : WebViewClient() {

    /**
     * Returning true tells the WebView the link is handled here. Returning false lets the WebView
     * load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the text "null", which matches no scheme and falls through to
        // false.
        val url = request?.url.toString()
        return when {
            url.startsWith("mailto:") -> {
                activity.handleMailToLink(url)
                true
            }

            url.startsWith("sms:") -> {
                activity.handleSMSLink(url)
                true
            }

            url.startsWith("tel:") -> {
                activity.handleTelLink(url)
                true
            }

            else -> false
        }
    }
}
