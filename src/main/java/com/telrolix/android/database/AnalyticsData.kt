/*
 * Defines one analytics record that serves both as a Room row in analytics_table and as a
 * Gson-mapped object, so the same instance can be stored locally and turned into JSON. Each
 * property carries a column name and a JSON key. The two names match except for item, which is
 * stored in the item_name column but written as item. Every value other than the key is a non-null
 * String, so numbers, times and coordinates are kept as text.
 */
package com.telrolix.android.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "analytics_table")
data class AnalyticsData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int = 0,
    @SerializedName("version") @ColumnInfo(name = "version") val version: String,
    @SerializedName("timestamp") @ColumnInfo(name = "timestamp") val timestamp: String,
    @SerializedName("platform") @ColumnInfo(name = "platform") val platform: String,
    @SerializedName("app_version") @ColumnInfo(name = "app_version") val appVersion: String,
    @SerializedName("device_name") @ColumnInfo(name = "device_name") val deviceName: String,
    @SerializedName("device_os") @ColumnInfo(name = "device_os") val deviceOS: String,
    @SerializedName("device_country") @ColumnInfo(name = "device_country") val deviceCountry: String,
    @SerializedName("event") @ColumnInfo(name = "event") val event: String,
    @SerializedName("destination_page_id") @ColumnInfo(name = "destination_page_id") val destinationPageId: String,
    @SerializedName("source_page_id") @ColumnInfo(name = "source_page_id") val sourcePageId: String,
    @SerializedName("source_component_id") @ColumnInfo(name = "source_component_id") val sourceComponentId: String,
    @SerializedName("item") @ColumnInfo(name = "item_name") val item: String,
    @SerializedName("item_desc") @ColumnInfo(name = "item_desc") val itemdesc: String,
    @SerializedName("vendor") @ColumnInfo(name = "vendor") val vendor: String,
    @SerializedName("image_url") @ColumnInfo(name = "image_url") val imageUrl: String,
    @SerializedName("image_id") @ColumnInfo(name = "image_id") val imageId: String,
    @SerializedName("purchase_type") @ColumnInfo(name = "purchase_type") val purchaseType: String,
    @SerializedName("purchase_amount") @ColumnInfo(name = "purchase_amount") val purchaseAmount: String,
    @SerializedName("purchase_currency") @ColumnInfo(name = "purchase_currency") val purchaseCurrency: String,
    @SerializedName("advertisement_id") @ColumnInfo(name = "advertisement_id") val advertisementId: String,
    @SerializedName("user_id") @ColumnInfo(name = "user_id") val userId: String,
    @SerializedName("app_state") @ColumnInfo(name = "app_state") val appState : String,
    @SerializedName("session_start") @ColumnInfo(name = "session_start") val sessionStart : String,
    @SerializedName("session_end") @ColumnInfo(name = "session_end") val sessionEnd : String,
    @SerializedName("session_duration") @ColumnInfo(name = "session_duration") val sessionDuration : String,
    @SerializedName("lat") @ColumnInfo(name = "lat") val lat : String,
    @SerializedName("lng") @ColumnInfo(name = "lng") val lng : String,
    @SerializedName("d_well") @ColumnInfo(name = "d_well") val dWell : String,
    @SerializedName("tm_user_id") @ColumnInfo(name = "tm_user_id") val tmUserId : String
)
