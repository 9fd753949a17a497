/*
 * Declares the backend endpoints that Retrofit turns into calls, built by
 * ApiClient.getApiInterface against the server URL. Each method returns a Call that sends nothing
 * until it is executed or enqueued. List and object results are decoded by Gson.
 */
package com.torvaren.apkresult.network

import com.torvaren.apkresult.model.APKListData
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.model.AppVersionData
import com.torvaren.apkresult.model.CategoryDataModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import telrolix.android.protobuf.Analyticsarray

/**
 * Endpoints of the backend, relative to BuildConfig.SERVER_URL.
 */
interface ApiInterface {

    /**
     * Paging values go out as strings, e.g. page "2" and pageSize "20" request
     * apps?page=2&pageSize=20.
     */
    @GET("apps")
    fun getApkList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): Call<List<ApkDataModel>>

    @GET("versions")
    fun getApkDownloadList(@Query("id") id: String): Call<List<APKListData>>

    @GET("search")
    fun getAppListBySearchText(@Query("text") text: String): Call<List<ApkDataModel>>

    @GET("categories")
    fun getListCates(): Call<List<CategoryDataModel>>

    @GET("category")
    fun getAppListByCateId(@Query("catId") catId: String): Call<List<ApkDataModel>>

    /**
     * Takes no parameters and yields one AppVersionData object, not a list.
     */
    @GET("version")
    fun getVersionDetail(): Call<AppVersionData>

    /**
     * The body goes out as application/x-protobuf.
     */
    @POST("analytics")
    fun sendEvents(@Body body: Analyticsarray.AnalyticsArrayProto): Call<ResponseBody>
}
