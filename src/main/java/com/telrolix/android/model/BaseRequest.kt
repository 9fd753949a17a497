/*
 * Gives the request body the JSON shape {"payload": {"data": [...]}}.
 */
package com.telrolix.android.model

import com.google.gson.annotations.SerializedName

data class  BaseRequest(
    @SerializedName("payload") val payLoad: BaseData)
