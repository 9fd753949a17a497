/*
 * Gson-mapped APK entry; property names equal the JSON keys.
 */
package com.torvaren.apkresult.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable with a null default, so a key missing from the JSON leaves it null.
 */
data class Data(
        @SerializedName("ApkName") var ApkName: String? = null,
        @SerializedName("Rating") var Rating: Double? = null,
        @SerializedName("Reviews") var Reviews: Int? = null,
        @SerializedName("Size") var Size: String? = null,
        @SerializedName("FeaturedImage") var FeaturedImage: String? = null,
        @SerializedName("DownloadUrl") var DownloadUrl: String? = null
)
