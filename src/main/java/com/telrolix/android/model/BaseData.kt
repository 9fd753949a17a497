/*
 * Wraps the analytics records under the JSON key data, starting with an empty list.
 */
package com.telrolix.android.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BaseData(
    @SerializedName("data")
    var data: ArrayList<AnalyticsModel> = arrayListOf()
)
