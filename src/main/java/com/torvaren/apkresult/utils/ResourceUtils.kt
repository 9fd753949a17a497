package com.torvaren.apkresult.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.torvaren.apkresult.base.BaseApplication

/**
 * Reads resources through the application context, for code that holds no context of its own.
 * BaseApplication.context must be set first.
 */
object ResourceUtils {

    fun getString(@StringRes id: Int): String {
        // Throws NullPointerException while BaseApplication.context is still null.
        return BaseApplication.context!!.getString(id)
    }

    fun getColor(@ColorRes id: Int): Int {
        // ContextCompat reads the colour on every API level, including those without
        // Context.getColor.
        return ContextCompat.getColor(BaseApplication.context!!, id)
    }
}
