/*
 * Shows the details of one APK entry that an earlier screen places in DataHolder.data, along with
 * the title and category passed as intent extras. onCreate binds the entry's fields to the views
 * and renders two HTML fragments in WebViews: the about text and the what's-new text. The about
 * WebView's client catches link taps. Web links stay in the view, PDFs open through an embedded
 * viewer, intent: and whatsapp: links load their browser fallback, and sms:, mailto: and tel:
 * links go to outside apps. Each navigation shows the loading view, and every branch hides it
 * again.
 */
package com.torvaren.apkresult.dashboard.details

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.telrolix.android.utils.Events
import com.torvaren.apkresult.BuildConfig
import com.torvaren.apkresult.R
import com.torvaren.apkresult.base.BaseActivity
import com.torvaren.apkresult.dashboard.DataHolder
import com.torvaren.apkresult.dashboard.downloader.DownloadActivity
import com.torvaren.apkresult.databinding.ActivityAppDetailsBinding
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.network.ApiClient
import com.torvaren.apkresult.utils.CalenderUtils
import com.torvaren.apkresult.utils.GlideUtils
import com.torvaren.apkresult.utils.ResourceUtils

import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder

/**
 * Each screen instance shows one ApkDataModel, read once in onCreate and never reloaded.
 */
class AppDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityAppDetailsBinding
    /**
     * Set from the shared DataHolder in onCreate, so it is only valid after that call.
     */
    private lateinit var apkDataModel: ApkDataModel

    /**
     * Order matters: the binding must be inflated and set as the content view before setupToolBar
     * or any binding view is touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolBar()
        setupTitle(intent.getStringExtra("title"))
        // The !! throws if DataHolder.data is null, so callers must fill DataHolder before
        // starting this activity, as openDownloadActivity does for its own target.
        apkDataModel = DataHolder.data!!

        bindAppData(apkDataModel)
        // aboutEn is also force-unwrapped; an entry without about text makes onCreate throw.
        setHtmlText(apkDataModel.aboutEn!!, binding.appDetailWebView)
    }

    @Suppress("DEPRECATION")
    private fun setWhatsNewText(str: String, webView: WebView) {
        try {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.cacheMode
            webView.settings.loadsImagesAutomatically = true
            webView.settings.allowFileAccess = false
            webView.settings.allowContentAccess = true
            webView.isScrollbarFadingEnabled = false
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            // Compatibility mode lets the WebView decide case by case whether to load insecure
            // content, such as http images, inside the page.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setWebViewClient()

            // The fragment goes straight after </head> with no body tag. The CSS forces images to
            // full width with proportional height, lets tables and divs shrink, and breaks long
            // link text so nothing overflows sideways.
            webView.loadDataWithBaseURL(
                null,
                "<html><head> <style>img{width:100%!important; height:auto!important;}</style>" +
                    "<style>table{width:auto!important;}</style><style>div{width:auto!important;}</style>" +
                    "<style>a{word-break:break-word;}</style>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>" +
                    "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\" />" +
                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\"/>" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\"/>" +
                    "<meta name=\"HandheldFriendly\" content=\"true\"/>" +
                    "</head>" + str + "</html>",
                "text/html",
                "utf-8",
                null
            )
            webView.settings.loadWithOverviewMode = true

            // The key is handled only on ACTION_UP, so one press moves back one history entry.
            // Returning false when there is no history lets the activity handle back and close.
            webView.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.action == KeyEvent.ACTION_UP && webView.canGoBack()
                    ) {
                        webView.goBack()
                        hideLoadingView()
                        return true
                    }
                    return false
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Always installs the clients on binding.whatsNewWebView, no matter which view setWhatsNewText
     * was given; bindAppData passes that same view.
     */
    private fun setWebViewClient() {
        binding.whatsNewWebView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                hideLoadingView()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                hideLoadingView()
            }
        }

        // Hides the loading view once progress passes 80 (for example at 85), before
        // onPageFinished, so the spinner goes away as soon as most of the page has loaded.
        binding.whatsNewWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress > 80) {
                    hideLoadingView()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    private fun setHtmlText(str: String, webView: WebView) {
        try {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.cacheMode
            webView.settings.loadsImagesAutomatically = true
            webView.settings.allowFileAccess = false
            webView.settings.allowContentAccess = true
            webView.isScrollbarFadingEnabled = false
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webView.webViewClient = object : WebViewClient() {
                @Suppress("DEPRECATION")
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    hideLoadingView()
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                    // Redirect to deprecated method, so you can use it in all SDK versions
                    hideLoadingView()
                    onReceivedError(
                        view, rerr.errorCode, rerr.description.toString(),
                        req.url.toString()
                    )
                }

                override fun onPageFinished(view: WebView, url: String) {
                    hideLoadingView()
                }

                // Holds the last URL passed to shouldOverrideUrlLoading.
                var currentUrl: String? = null
                // Returning false lets the WebView load the URL itself; returning true means it
                // was handled here. The loading view is shown first and every branch that returns
                // true hides it.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    currentUrl = url
                    showLoadingView()
                    if (url.startsWith("http") || url.startsWith("https")) {
                        if (url.contains(".pdf")) {
                            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url, ":/")}")
                            hideLoadingView()
                            return true
                        }
                        return false
                    }

                    // An intent: URI is parsed with URI_INTENT_SCHEME. If it has a
                    // browser_fallback_url extra, that page loads in this WebView. Otherwise, or
                    // if parsing fails, the link is consumed and nothing opens.
                    if (url.startsWith("intent")) {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            if (intent != null) {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                if (fallbackUrl != null) {
                                    webView.loadUrl(fallbackUrl)
                                    hideLoadingView()
                                    return true
                                }
                            }
                        } catch (e: URISyntaxException) {
                            hideLoadingView()
                            e.message
                        }
                        hideLoadingView()
                        return true
                    }

                    // sms: links go to handleSMSLink; the WebView never loads them.
                    if (url.startsWith("sms:")) {
                        handleSMSLink(url)
                        hideLoadingView()
                        return true
                    }

                    // whatsapp: links follow the same path as intent: links: only a
                    // browser_fallback_url is followed.
                    if (url.startsWith("whatsapp:")) {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            if (intent != null) {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                if (fallbackUrl != null) {
                                    webView.loadUrl(fallbackUrl)
                                    hideLoadingView()
                                    return true
                                }
                            }
                        } catch (e: URISyntaxException) {
                            hideLoadingView()
                            e.message
                        }
                        hideLoadingView()
                        return true
                    }

                    if (url.startsWith("mailto:")) {
                        // Handle 'mailto:' links directly.
                        handleMailToLink(url)
                        hideLoadingView()
                        return true
                    }
                    // tel: opens the dialer and then falls through to the shared hide-and-consume
                    // return below.
                    if (url.startsWith("tel:")) {
                        // Handle 'tel:' links directly.
                        handleTelLink(url)
                        hideLoadingView()
                    }

                    // Any other scheme is consumed and ignored, so the WebView never tries to load
                    // it.
                    hideLoadingView()
                    return true
                }
            }
            // Same wrapper as in setWhatsNewText; the styles and viewport rules apply to the about
            // text too.
            webView.loadDataWithBaseURL(
                null,
                "<html><head> <style>img{width:100%!important; height:auto!important;}</style>" +
                    "<style>table{width:auto!important;}</style><style>div{width:auto!important;}</style>" +
                    "<style>a{word-break:break-word;}</style>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>" +
                    "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width\" />" +
                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\"/>" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\"/>" +
                    "<meta name=\"HandheldFriendly\" content=\"true\"/>" +
                    "</head>" + str + "</html>",
                "text/html",
                "utf-8",
                null
            )
            webView.settings.loadWithOverviewMode = true
            webView.settings.javaScriptEnabled = true
            // Back steps through the about view's history, so pages opened from links can be left
            // one at a time.
            webView.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.action == KeyEvent.ACTION_UP && webView.canGoBack()
                    ) {
                        webView.goBack()
                        hideLoadingView()
                        return true
                    }
                    return false
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    private fun handleMailToLink(url: String) {
        var subject = ""
        var body = ""
        var cc = ""
        var bcc = ""
        val i = Intent(Intent.ACTION_SENDTO)
        // The bare "mailto:" data limits matching apps to email clients; the recipients travel as
        // extras.
        i.data = Uri.parse("mailto:")

        // Split the data.
        val addressAndSegments = url.split("[:?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // For a bare "mailto:", the split leaves ["mailto", ""], and dropLastWhile removes the
        // trailing empty part, so getOrElse returns "" and no EXTRA_EMAIL is set.
        val address = addressAndSegments.getOrElse(1) { "" }

        if (!TextUtils.isEmpty(address)) {
            val addressArr = address.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            i.putExtra(Intent.EXTRA_EMAIL, addressArr)
        }

        // The pattern needs '?' or '&' right before "cc=", so "&bcc=" does not count as a cc
        // field.
        if (url.contains("[?&]cc=".toRegex())) {
            cc = url.split("[?&]cc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }
            if (!TextUtils.isEmpty(cc)) {
                // "%20" is removed, not decoded, so spaces between cc addresses disappear. The
                // result is cut at the next '&' and split on ';'.
                cc = cc.replace("%20".toRegex(), "")
                cc = cc.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                val ccArr = cc.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                i.putExtra(Intent.EXTRA_CC, ccArr)
            }
        }

        if (url.contains("bcc=")) {
            bcc = url.split("bcc=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }
            if (!TextUtils.isEmpty(bcc)) {
                bcc = bcc.replace("%20".toRegex(), "")
                bcc = bcc.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                val bccArr = bcc.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                i.putExtra(Intent.EXTRA_BCC, bccArr)
            }
        }

        if (url.contains("subject=")) {
            subject = url.split("subject=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }
            if (!TextUtils.isEmpty(subject)) {
                subject = subject.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                try {
                    // URLDecoder turns %XX sequences into characters and also turns '+' into a
                    // space, so "Hi+there" becomes "Hi there".
                    subject = URLDecoder.decode(subject, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                i.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
        }

        if (url.contains("body=")) {
            body = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }
            if (!TextUtils.isEmpty(body)) {
                body = body.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                try {
                    body = URLDecoder.decode(body, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                i.putExtra(Intent.EXTRA_TEXT, body)
            }
        }

        try {
            // resolveActivity returns null when no installed app handles the intent; a toast is
            // shown instead of letting startActivity throw.
            if (this.applicationContext?.let { i.resolveActivity(it.packageManager) } != null) {
                startActivity(i)
            } else {
                Toast.makeText(this, "No email client found.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Example: "sms:+123?body=Hi%21" gives data "smsto:+123" and the sms_body extra "Hi!". With no
     * number, the data is a bare "smsto:" so the user picks a recipient.
     */
    private fun handleSMSLink(url: String) {
        val i = Intent(Intent.ACTION_SENDTO)
        // Split the data.
        val addressAndSegments = url.split("[:?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val address = addressAndSegments.getOrElse(1) { "" }
        if (!TextUtils.isEmpty(address)) {
            i.data = Uri.parse("smsto:$address")
        } else {
            i.data = Uri.parse("smsto:")
        }
        var body = ""
        if (url.contains("body=")) {
            // The text after "body=" is cut at the first '&' before decoding, so any later
            // parameters are dropped.
            body = url.split("body=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }.substringBefore("&")
            try {
                body = URLDecoder.decode(body, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                hideLoadingView()
                e.printStackTrace()
            }
            // An empty body adds no sms_body extra.
            if (!TextUtils.isEmpty(body)) {
                i.putExtra("sms_body", body)
            }
        }
        try {
            if (this.applicationContext?.let { i.resolveActivity(it.packageManager) } != null) {
                startActivity(i)
            } else {
                hideLoadingView()
                Toast.makeText(this, "No SMS app found.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * ACTION_DIAL with the full tel: URI opens the dialer with the number filled in but does not
     * place the call. If no dialer exists, a toast is shown.
     */
    private fun handleTelLink(url: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No phone app found.", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindAppData(data: ApkDataModel) {
        binding.tvTitle.text = data.name + " for Android Free Download"
        binding.tvTitle.isSelected = true;
        if (!data.imgSrc.isNullOrEmpty()){
            // The logo URL is the API's image base URL followed by imgSrc; no request is made when
            // imgSrc is null or empty.
            GlideUtils.showImage(binding.appLogo.context,binding.appLogo, null,ApiClient.url(BuildConfig.IMAGE_PATH_URL)+data.imgSrc)
        }
        binding.appCat.text = intent.getStringExtra("category")
        // When rating is set, it appears as text, its maximum in parentheses, and as the bar's
        // value converted to Float.
        data.rating?.let {
            binding.tvRatingText.text = it.toString()
            binding.tvRatingOutOf.text = "(" + data.ratingOutOf + ")"
            binding.ratingBarSmall.rating = data.rating!!.toFloat()
        }
        binding.tvAppBy.text = data.appBy
        // Example: version "1.2.3" shows "1.2.3 for Android" with "1.2.3" in the button color.
        data.version?.let {
            setSpanTextColor(data.version + " for Android", it)
        }
        // The ISO-style timestamp is changed to a short month-day-year display; if appUpdated is
        // null, the text is cleared.
        binding.tvUpdatedDate.text = data.appUpdated?.let {
            CalenderUtils.getDisplayDate(it, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy")
        }
        // A non-empty signature becomes the button label; otherwise the label is "Download " plus
        // the app name.
        if (data.signature != null && data.signature!!.isNotEmpty()) {
            binding.btnDownloadAPK.text = data.signature
        }else{
            binding.btnDownloadAPK.text = "Download " + data.name
        }
        if (data.signature != null && data.signature!!.isNotEmpty()) {
            binding.btnDownloadAPK2.text = data.signature
        }else{
            binding.btnDownloadAPK2.text = "Download " + data.name
        }

        data.whatsNew?.let {
            setWhatsNewText(it, binding.whatsNewWebView)
        }

        // Taps do nothing when name is null, because the name becomes the download screen's title.
        binding.btnDownloadAPK.setOnClickListener {
            data.name?.let { it1 -> openDownloadActivity(data, it1) }
        }
        binding.btnDownloadAPK2.setOnClickListener {
            data.name?.let { it1 -> openDownloadActivity(data, it1) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen and returns to the previous one.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Colors only the first match of versionName inside fullNew. For "2.0 for Android" and "2.0",
     * the span covers indices 0 to 3, exclusive at both ends, so text typed next to it is not
     * colored.
     */
    private fun setSpanTextColor(fullNew: String, versionName: String) {
        val ss = SpannableString(fullNew)
        val startIndex: Int = fullNew.indexOf(versionName)
        val endIndex = startIndex + versionName.length
        val forColorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.btnColor))
        ss.setSpan(forColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvVersion.text = ss
    }

    /**
     * DataHolder.data must be set before starting DownloadActivity, because the item goes through
     * that shared holder rather than the intent. The category extra is passed on from this
     * screen's own intent.
     */
    private fun openDownloadActivity(item: ApkDataModel, title: String) {
        DataHolder.data = item
        startActivity(Intent(this, DownloadActivity::class.java).apply {
            putExtra("title", title)
            putExtra("category", intent.getStringExtra("category"))
        })
        // Replaces the default window animation with a cross-fade for this transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Runs on every return to the foreground, so a screen record and an impression event are
     * logged each time, not only on first open.
     */
    override fun onResume() {
        super.onResume()
        recordEvent("Details Page", appRepository.getPreviousScreen())
        analyticsManager.sendEvents(Events.IMPRESSION,arrayOf("Details Page","App Details Page"))
    }
}
