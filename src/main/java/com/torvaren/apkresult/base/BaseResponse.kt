/*
 * Gson wrapper that reads its payload from the ApkDataModel JSON key.
 */
package com.torvaren.apkresult.base

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(@SerializedName("ApkDataModel") var data: T)
