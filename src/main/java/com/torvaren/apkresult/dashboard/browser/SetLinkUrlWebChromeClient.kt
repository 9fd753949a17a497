package com.torvaren.apkresult.dashboard.browser

import android.webkit.WebChromeClient

/**
 * The chrome client of the in-app browser; it keeps WebChromeClient's defaults.
 */
class SetLinkUrlWebChromeClient : WebChromeClient()
