package com.torvaren.apkresult.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * File downloads by full URL; the body is streamed, not buffered in memory.
 */
interface FileApiInterface {

    /**
     * A relative url resolves against BuildConfig.FILE_URL, an absolute one replaces it; the
     * caller must close the body.
     */
    @Streaming
    @GET
    fun downloadFileFromCDN(@Url url: String): Call<ResponseBody>
}
