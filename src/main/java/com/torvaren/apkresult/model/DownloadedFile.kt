/*
 * Plain holder for one downloaded app's details, with no JSON annotations; imgSrc carries an
 * Android Drawable rather than text.
 */
package com.torvaren.apkresult.model

import android.graphics.drawable.Drawable

data class DownloadedFile(
    var downloadedFileName: String? = null,
    var fileName: String? = null,
    var fileSize: String? = null,
    var appVersion: String? = null,
    var appDownStatus: String? = null,
    var imgSrc: Drawable? = null,
    var packageName: String? = null
)
