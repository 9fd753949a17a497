package com.torvaren.apkresult.dashboard

import com.torvaren.apkresult.model.ApkDataModel

/**
 * Holds the app chosen on one screen for the next one, instead of passing it in the intent.
 */
object DataHolder {

    /**
     * A plain field, so that setData below does not clash with a generated setter.
     */
    @JvmField
    var data: ApkDataModel? = null

    /**
     * Overwrites any earlier app. Nothing here clears it, and the value is lost when the process
     * ends.
     */
    fun setData(data: ApkDataModel) {
        this.data = data
    }
}
