/*
 * Sends analytics to a backend over Retrofit as protobuf payloads built by ProtoBuilder. Stored
 * batches go through sendEvents, which blocks until the reply arrives. Single events go through
 * sendEvent, which builds a one-event proto and posts it asynchronously via postProto.
 */
package com.torvaren.apkresult.handler

import telrolix.android.protobuf.Analyticsarray
import android.content.Context
import android.util.Log
import com.telrolix.android.builder.ProtoBuilder
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.handler.HandlerObserver
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.telrolix.android.utils.Events
import com.torvaren.apkresult.network.ApiClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class MOKHandler : HandlerObserver {
    val tag = "MOKHandler"
    lateinit var appRepository: AppRepository

    /**
     * Posts the stored batch as one proto and waits for the reply; a failed post throws, so the
     * worker keeps the rows.
     */
    override fun sendEvents(analyticData: List<AnalyticsData>?) {
        // A null list returns before any request is made. execute() runs the call on the calling
        // thread, so this must not be called on Android's main thread.
        val response = ApiClient.getApiInterface().sendEvents(ProtoBuilder().protoRequest(analyticData ?: return)).execute()
        if (!response.isSuccessful) throw IOException("Analytics batch not sent: ${response.code()}")
    }

    override fun sendEvent(context: Context, events: Events, args: Array<String>) {
         // Reassigned on each call from the given context before the proto is built from it.
         appRepository = AppRepository(AppPreferenceDataSource(context))
         postProto(ProtoBuilder().protoRequest(context, appRepository, events, args))
    }


    private fun postProto(analyticsData: Analyticsarray.AnalyticsArrayProto){
        val call = ApiClient.getApiInterface().sendEvents(analyticsData)

        // The reply is only logged. On failure the error is logged and not retried, and nothing
        // reaches the caller.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val responseBody = response.body()

                Log.i("FTP","Data Send")
                Log.d(tag, responseBody.toString())
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.d(tag, t.toString())
            }
        })
    }
}
