/*
 * Callback for a download tap on an APKListData, with a Boolean status.
 */
package com.torvaren.apkresult.listener

import com.torvaren.apkresult.model.APKListData

interface DownloadClickListener {
    fun onDownloadClickAction(action: APKListData, downloadStatus: Boolean)
}
