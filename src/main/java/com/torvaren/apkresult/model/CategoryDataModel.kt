/*
 * Gson-mapped category record, nullable fields defaulting to null.
 */
package com.torvaren.apkresult.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable needs every field type to be serializable; all here are Int or String, which are.
 */
data class CategoryDataModel(
    @SerializedName("id")
    var id: Int? =null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: Int? =null,
    @SerializedName("ref_url")
    var refUrl: String? = null,
    @SerializedName("icon")
    var icon: String? = null
): Serializable
