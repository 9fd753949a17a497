/*
 * Gson-mapped error body with a status code and a message.
 */
package com.torvaren.apkresult.base

import com.google.gson.annotations.SerializedName

data class BaseErrorResponse(
    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("message")
    var message: String
)
