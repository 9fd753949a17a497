package com.torvaren.apkresult.network

import android.os.Handler
import android.os.Looper
import com.torvaren.apkresult.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory

/**
 * Builds the Retrofit services of the backend (BuildConfig.SERVER_URL) and of the file host
 * (BuildConfig.FILE_URL). Callbacks are delivered on the main thread, as the view models set
 * LiveData values in them.
 */
object ApiClient {

    private const val SERVER_PROPERTY = "apkresult.server"

    /**
     * One client for both services, so they share its connection pool and threads.
     */
    private val okHttpClient = OkHttpClient()

    @JvmStatic
    fun getApiInterface(): ApiInterface =
        getRetrofit(BuildConfig.SERVER_URL).create(ApiInterface::class.java)

    @JvmStatic
    fun getFileApiInterface(): FileApiInterface =
        getRetrofit(BuildConfig.FILE_URL).create(FileApiInterface::class.java)

    /**
     * Points a backend URL at the server named by the system property "apkresult.server" (e.g.
     * "http://127.0.0.1:8089/"): its scheme, host and port replace those of the URL, the path is
     * kept. Without the property the URL is returned as given.
     */
    @JvmStatic
    fun url(url: String): String {
        val server = System.getProperty(SERVER_PROPERTY)
        val schemeEnd = url.indexOf("://")
        if (server.isNullOrEmpty() || schemeEnd < 0) return url
        // The search starts after "://" so the scheme's slashes are not taken as the path.
        val pathStart = url.indexOf('/', schemeEnd + 3).let { if (it < 0) url.length else it }
        return server.trimEnd('/') + url.substring(pathStart)
    }

    /**
     * The property is read whenever a service is built; setting it later affects only services
     * built afterwards.
     */
    private fun getRetrofit(baseUrl: String): Retrofit {
        val mainHandler = Handler(Looper.getMainLooper())
        // Retrofit rejects a base URL whose path does not end in '/', so the URL given must keep
        // one.
        return Retrofit.Builder()
            .baseUrl(url(baseUrl))
            .client(okHttpClient)
            // Retrofit picks the main thread by itself only on a Dalvik VM.
            .callbackExecutor { mainHandler.post(it) }
            // Protobuf first: Gson would accept any type, the protobuf messages included.
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
