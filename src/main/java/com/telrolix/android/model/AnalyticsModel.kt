/*
 * Describes one analytics record as nullable strings, including the timestamp; Gson's
 * SerializedName maps each property to its snake_case JSON key, so renaming a property does not
 * change the JSON.
 */
package com.telrolix.android.model

import com.google.gson.annotations.SerializedName

data class AnalyticsModel (
    @SerializedName("device_name")
    val deviceName: String?,
    @SerializedName("device_os")
    val deviceos: String?,
    @SerializedName("device_country")
    val devicecountry: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("timestamp")
    val timeStamp: String?,
    @SerializedName( "platform")
    val platform: String?,
    @SerializedName("app_version")
    val appVersion: String?,
    @SerializedName("user_id")
    val userId:String?,
    @SerializedName("event")
    val event:String?
)
