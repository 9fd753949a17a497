/*
 * Immutable holder pairing an app's name and package name with its icon.
 */
package com.torvaren.apkresult.model

import android.graphics.drawable.Drawable

data class AppInfo(val appName: String, val packageName: String, val icon: Drawable)
