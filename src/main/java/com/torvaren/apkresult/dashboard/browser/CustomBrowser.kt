/*
 * Shows the link passed in the launching intent inside a WebView, under a toolbar titled from the
 * intent. onCreate sets up the page settings, shows a loading overlay and starts the load. The
 * clients attached in setWebViewClient hide that overlay when the load fails, when the page
 * finishes, or once progress passes 80. The back key steps through the page history before it
 * closes the screen.
 */
package com.torvaren.apkresult.dashboard.browser

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torvaren.apkresult.base.BaseActivity
import com.torvaren.apkresult.databinding.ActivityBrowserBinding

class CustomBrowser: BaseActivity() {

    private lateinit var binding: ActivityBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is absent, toString() on null gives the text "null", and that text is then
        // logged and loaded as the address.
        val link = intent.getStringExtra("link").toString()
        setupToolBar()
        setupTitle(intent.getStringExtra("title"))

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // Pages opened from file URLs may not reach other files or other origins through script.
        binding.webview.settings.allowUniversalAccessFromFileURLs = false
        binding.webview.settings.allowFileAccessFromFileURLs = false
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT

        showLoadingView()
        Log.i("WEB_LINK", link)
        binding.webview.loadUrl(link)
        setWebViewClient()

        val webSettings: WebSettings = binding.webview.settings
        webSettings.useWideViewPort = true //This sets webView to Responsive Page.
        webSettings.loadWithOverviewMode = true
        webSettings.textZoom = 100 //This will make text to original size
    }

    private fun setWebViewClient() {
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The default returns false, so the WebView follows every link inside itself
                // instead of handing it to another app.
                return super.shouldOverrideUrlLoading(view, request)
            }

            // A failed request only removes the overlay; the WebView keeps showing its own error
            // page.
            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                hideLoadingView()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                hideLoadingView()
            }
        }
        binding.webview.webViewClient = webViewClient

        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, progress: Int) {
                // Several callbacks hide the overlay. For example, at progress 85 it is already
                // hidden, even though onPageFinished has not yet fired.
                if (progress > 80) {
                    hideLoadingView()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a back-key press is consumed. It moves back while the page has history, otherwise
        // it closes the screen. Returning true stops the default back handling from also running.
        if (event.action == MotionEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
