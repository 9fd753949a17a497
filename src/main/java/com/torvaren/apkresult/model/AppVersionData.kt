/*
 * Gson-mapped record of one app version, read from snake_case JSON keys.
 */
package com.torvaren.apkresult.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so absent JSON keys stay null; versionCode is a String.
 */
data class AppVersionData(
    @SerializedName("id")
    var id: Int? =null,
    @SerializedName("version_name")
    var versionName: String? = null,
    @SerializedName("version_code")
    var versionCode: String? = null,
    @SerializedName("priority")
    var priority: Int? =null,
    @SerializedName("created_date")
    var createdDate: String? = null,
    @SerializedName("updated_date")
    var updatedDate: String? = null
)
