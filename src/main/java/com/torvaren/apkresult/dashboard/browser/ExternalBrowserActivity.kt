/*
 * Shows a web page named by intent extras in a WebView, with a loading view that is hidden once
 * the page finishes, fails or passes 80% progress. onCreate applies settings, calls setLinkUrl to
 * configure the view and start the load, then calls setWebViewClient to install the clients that
 * drive the loading view. Back handling exists in three places: the WebView's key listener,
 * onKeyDown and the toolbar home item. Each goes back in the page history when it can; onKeyDown
 * and the home item otherwise close the activity. handleMailToLink, handleSMSLink and
 * handleTelLink turn mailto:, sms: and tel: URLs into intents for other apps, and show a toast
 * when no app can take them.
 */
package com.torvaren.apkresult.dashboard.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.torvaren.apkresult.base.BaseActivity
import com.torvaren.apkresult.databinding.ActivityBrowserBinding
import com.torvaren.apkresult.utils.Constants
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ExternalBrowserActivity : BaseActivity() {
    /**
     * Set in onCreate before any other member reads it, so the methods and callbacks below must
     * not run before onCreate.
     */
    private lateinit var binding: ActivityBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra is null, and toString() turns it into the text "null", so link is never
        // a Kotlin null here.
        val link = intent.getStringExtra(Constants.EXTRA_LINK).toString()
        setupToolBar()
        setupTitle(intent.getStringExtra(Constants.EXTRA_TITLE))
        // setLinkUrl sets these same values again, so a change here also needs the matching change
        // there.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.allowUniversalAccessFromFileURLs = false
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Shown before the load starts; only the callbacks installed by setWebViewClient hide it
        // again.
        showLoadingView()

        // setLinkUrl replaces any clients set earlier with SetLinkUrlWebViewClient and
        // SetLinkUrlWebChromeClient, so setWebViewClient must run after it for the loading-view
        // callbacks below to stay attached; its client extends SetLinkUrlWebViewClient, so the
        // mailto:, sms: and tel: links stay routed.
        setLinkUrl(link, binding.webview)
        setWebViewClient()

    }


    private fun setWebViewClient() {
        // The anonymous subclass keeps the base class's URL handling and adds calls to
        // hideLoadingView.
        binding.webview.webViewClient = object : SetLinkUrlWebViewClient(binding.webview, this@ExternalBrowserActivity) {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {

                // Delegating to super keeps the base client's link routing; returning false
                // instead would let the WebView load the link itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The request-based onReceivedError is called for subresources as well, so one failed
            // image also hides the loading view while the page keeps loading.
            override fun onReceivedError(
                view: WebView,
                req: WebResourceRequest,
                rerr: WebResourceError,
            ) {
                hideLoadingView()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                hideLoadingView()
            }

        }

        // This replaces the SetLinkUrlWebChromeClient that setLinkUrl installed, so that client's
        // callbacks no longer run.
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, progress: Int) {
                // Progress runs from 0 to 100, so this fires for each report from 81 up. For
                // example, reports of 85 and 100 and then onPageFinished hide the view three times
                // for one load.
                if (progress > 80) {
                    hideLoadingView()
                }
            }
        }
    }


    /**
     * Applies the WebView settings, installs the base clients, starts the load, and attaches the
     * key and download listeners, all inside one try block.
     */
    private fun setLinkUrl(linkUrl: String, webView: WebView) {

        try {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.allowFileAccess = true
            webView.settings.allowContentAccess = true
            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            webView.isScrollbarFadingEnabled = false
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.loadsImagesAutomatically = true
            // Compatibility mode lets an HTTPS page load some HTTP content, such as images, that
            // would be blocked under the strictest mode.
            webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webView.webViewClient = SetLinkUrlWebViewClient(webView, this)
            webView.webChromeClient = SetLinkUrlWebChromeClient()

            // loadUrl returns at once and the page loads later, so clients installed after this
            // call are in place before its callbacks arrive.
            webView.loadUrl(linkUrl)

            // While the WebView has focus it takes the ACTION_DOWN of back here, so onKeyDown does
            // not also go back for the same press.
            webView.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
                    webView.goBack()
                    return@setOnKeyListener true
                }
                // Returning false lets back reach onKeyDown when there is no history, so the
                // activity can close.
                return@setOnKeyListener false
            }

            // Downloads are not saved by the WebView; the URL is handed to any app that can view
            // it. The user agent, disposition, MIME type and length are not used.
            webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(url)
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(this, "No app found to open this download.", Toast.LENGTH_SHORT).show()
                }
            })
        } catch (exception: Exception) {
            exception.message
        }
    }


    /**
     * This handles back when the WebView's key listener did not consume it, for example when the
     * WebView lacks focus or has no history; then the activity finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack()
                    } else finish()
                    // Returning true stops super from handling the same back press a second time.
                    return true
                }
                else -> {}
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun handleMailToLink(url: String?) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        // mailto: must have it(uri schema) to indicate that this action intended to be sent
        // only to all email clients
        // Cc, Bcc, Subject, and Body
        val urlInfos = url!!.split("[:?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // For "mailto:?subject=x" the split gives "mailto", "" and "subject=x". Index 1 is then
        // empty, so no EXTRA_EMAIL is added.
        val to = urlInfos.getOrElse(1) { "" }
        if (!TextUtils.isEmpty(to)) {
            val mailTos = to.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            emailIntent.putExtra(Intent.EXTRA_EMAIL, mailTos)
        }
        // "cc=" counts only at the start of a parameter, so the "cc=" inside "bcc=" is skipped.
        if (url.contains("[?&]cc=".toRegex())) {
            val urlCC = url.split("[?&]cc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val cc = urlCC.getOrElse(1) { "" }
            if (!TextUtils.isEmpty(cc)) {
                // remove address that in format like in gmail with %20
                val cleanCCs = cc.replace("%20".toRegex(), "")
                // remove the Bcc
                var ccs = cleanCCs.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                ccs = ccs[0].split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                emailIntent.putExtra(Intent.EXTRA_CC, ccs)
            }
        }
        if (url.contains("bcc=")) {
            val urlBcc = url.split("bcc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val bcc = urlBcc.getOrElse(1) { "" }
            if (!TextUtils.isEmpty(bcc)) {
                // remove address that in format like in gmail with %20
                val cleanBccs = bcc.replace("%20".toRegex(), "")
                // remove the Body
                var bccs = cleanBccs.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                bccs = bccs[0].split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                emailIntent.putExtra(Intent.EXTRA_BCC, bccs)
            }
        }
        if (url.contains("subject=")) {
            val urlSubject =
                url.split("subject=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val subject = urlSubject.getOrElse(1) { "" }
            if (!TextUtils.isEmpty(subject)) {
                // remove the Body
                val finSubject =
                    subject.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val text: String =
                    try {
                        // URLDecoder also turns "+" into a space, so a literal plus in the subject
                        // arrives only when it is written as %2B.
                        URLDecoder.decode(finSubject[0], "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        finSubject[0]
                    }
                finSubject[0] = text
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, finSubject[0])
            }
        }
        if (url.contains("body=")) {
            val urlBody = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val body = urlBody.getOrElse(1) { "" }
            if (!TextUtils.isEmpty(body)) {
                // keep only the body value, dropping any following parameters
                val finBody =
                    body.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val text: String =
                    try {
                        URLDecoder.decode(finBody[0], "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        finBody[0]
                    }
                emailIntent.putExtra(Intent.EXTRA_TEXT, text)
            }
        }
        // The email app is launched also when no recipient was given; the user fills it in there.
        try {
            // resolveActivity is checked first, so the toast replaces the launch when no app
            // handles the mailto: intent.
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(emailIntent)
            } else {
                Toast.makeText(
                    this, "No email client found.", Toast.LENGTH_SHORT
                )
                    .show()
            }
        } catch (exception: Exception) {
            exception.message
        }
    }

    fun handleSMSLink(url: String) {
        val sharingIntent = Intent(Intent.ACTION_SENDTO)
        // For "sms:123?body=Hi" index 1 is "123"; a bare "sms:" has no index 1 and gets no number.
        val urlFormat = url.split("[:?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val smsNumber = urlFormat.getOrElse(1) { "" }
        if (!TextUtils.isEmpty(smsNumber)) {
            // The smsto: scheme with ACTION_SENDTO sends the intent to messaging apps, with the
            // number prefilled when there is one.
            sharingIntent.data = Uri.parse("smsto:$smsNumber")
        } else {
            sharingIntent.data = Uri.parse("smsto:")
        }
        if (url.contains("body=")) {
            val urlBody = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Only the text up to the next parameter (joined by '&') is the body.
            var smsBody = urlBody.getOrElse(1) { "" }.substringBefore("&")
            try {
                // For example, "Hi%20there" becomes "Hi there". If decoding fails, the raw text is
                // kept.
                smsBody = URLDecoder.decode(smsBody, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(smsBody)) {
                // "sms_body" is the extra key that messaging apps read for the prefilled text.
                sharingIntent.putExtra("sms_body", smsBody)
            }
        }
        try {
            if (sharingIntent.resolveActivity(packageManager) != null) {
                startActivity(sharingIntent)
            } else {
                Toast.makeText(
                    this, "No SMS app found.", Toast.LENGTH_SHORT
                )
                    .show()
            }
        } catch (exception: Exception) {
            exception.message
        }
    }

    fun handleTelLink(url: String?) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        val i = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        try {
            startActivity(i)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(this, "No phone app found.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // android.R.id.home is the toolbar's up button. It is handled like back in onKeyDown: go
        // back in history if possible, otherwise finish.
        if (id == android.R.id.home) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
