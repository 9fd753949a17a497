/*
 * Holds shared keys and values: intent extra names, WebView encoding and MIME type, file and
 * provider path parts, the APK MIME type, and a download folder under external storage.
 */
package com.torvaren.apkresult.utils

import android.os.Environment

object Constants {
    /**
     * Built once when the object is first used, and left writable.
     */
    var DIR_PATH = "${Environment.getExternalStorageDirectory().path}/Download/ResultApk"
    const val EXTRA_TITLE = "title"
    const val EXTRA_LINK = "link"
    const val EXTRA_CATEGORY = "category"
    const val EXTRA_DATA = "data"
    const val DATA = "data"
    const val ENCODING = "utf-8"
    const val MIME_TYPE = "text/html"
    const val FILE_BASE_PATH = "file://"
    const val PROVIDER_PATH = ".provider"
    const val APP_INSTALL_PATH = "\"application/vnd.android.package-archive\""
}
