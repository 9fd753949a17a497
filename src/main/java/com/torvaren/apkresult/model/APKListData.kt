/*
 * Holds one APK version entry read by Gson, with each property bound to its snake_case JSON key
 * through SerializedName.
 */
package com.torvaren.apkresult.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a missing key stays null, and
 * numeric-looking values such as apiLevel, apkSize and isxapk arrive as strings that readers must
 * parse themselves.
 */
data class APKListData(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("apps_id")
    var appsId: Int? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("version_number")
    var versionNumber: String? = null,

    @SerializedName("required_android")
    var requiredAndroid: String? = null,

    @SerializedName("android_name")
    var androidName: String? = null,

    @SerializedName("api_level")
    var apiLevel: String? = null,

    @SerializedName("published_on")
    var publishedOn: String? = null,

    @SerializedName("signature")
    var signature: String? = null,

    @SerializedName("sha1")
    var sha1: String? = null,

    @SerializedName("whats_new")
    var whatsNew: String? = null,

    @SerializedName("apk_size")
    var apkSize: String? = null,

    @SerializedName("apk_src")
    var apkSrc: String? = null,

    @SerializedName("isxapk")
    var isxapk: String? = null,

    @SerializedName("ref_url")
    var refUrl: String? = null,
)
