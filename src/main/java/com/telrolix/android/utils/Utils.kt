/*
 * Groups stateless helpers that read device, app and network facts from Android APIs. Most return
 * text ready to attach to an event record. The two version lookups branch on API level, because
 * Android 13 added a getPackageInfo overload that takes a flags object. If the package is not
 * found, they return "" or "0" instead of throwing. The only mutable shared state is the
 * companion's event field, which must be assigned before it is read.
 */
package com.telrolix.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat

class Utils {
    companion object {
        /**
         * lateinit has no default, so reading this before the first assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var event: Events

         const val platformName : String = "Android"
        @SuppressLint("HardwareIds")

        fun getDeviceId(ctx: Context): String {
            // Reads the ANDROID_ID secure setting through the caller's content resolver.
            return Settings.Secure.getString(
                ctx.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        /**
         * Returns wall-clock milliseconds since the epoch as decimal text; for example, 1500 ms
         * gives "1500".
         */
        fun getCurrentTimeInMillis(): String {
            return System.currentTimeMillis().toString()
        }

        /**
         * Trims the input, splits it on runs of whitespace and rejoins with single spaces,
         * upper-casing each word's first letter, so "  big   red dog " gives "Big Red Dog" and a
         * blank input gives "".
         */
        fun capitalize(str: String): String {
            return str.trim().split("\\s+".toRegex()).joinToString(" ") { word ->
                word.capitalize()
            }
        }

        @SuppressLint("NewApi")
        fun getAppVersion(context: Context): String {
            try {
                // The PackageInfoFlags overload exists only from API 33, so older devices use the
                // int-flags call.
                val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }
                return packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Reached only after NameNotFoundException, so callers get an empty string instead of
            // an exception.
            return ""
        }

        fun getDeviceName(): String {
            return Build.MODEL
        }

        fun getDeviceOS():String{
            return Build.VERSION.RELEASE
        }

        @SuppressLint("NewApi")
        fun getAppVersionCode(context: Context): String {
            try {
                val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }
                // PackageInfoCompat merges versionCode and versionCodeMajor into one Long on every
                // API level.
                val verCode = PackageInfoCompat.getLongVersionCode(packageInfo)
                return verCode.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Fallback for a failed lookup, so callers still receive a number-shaped string.
            return "0"
        }

        fun isInternetAvailable(context: Context): Boolean {
            // Reading activeNetwork needs the ACCESS_NETWORK_STATE permission.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Check if the device is connected to the internet
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false


            // Check for different transport types
            return when {
                // Wi-Fi
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                // Cellular data
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                // Ethernet
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                // Other transport types
                else -> {
                    // Any other transport, such as Bluetooth, counts as offline here.
                    false
                }
            }


        }
        fun getDeviceCountry(context: Context):String{
            // Returns this fixed value whatever context is passed.
            return "India"
        }
    }
}
