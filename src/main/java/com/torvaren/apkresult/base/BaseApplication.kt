/*
 * Application that builds process-wide objects at startup: a downloader, a preferences-backed
 * repository and an analytics manager with two handlers. The companion fields publish these for
 * activities to read, and they stay null until onCreate runs. On low memory it deletes the files
 * under a cache directory.
 */
package com.torvaren.apkresult.base

import android.app.Application
import android.content.Context
import com.telrolix.android.analytics.AnalyticsManager
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.telrolix.android.model.AnalyticsEvents
import com.torvaren.apkresult.BuildConfig
import com.torvaren.apkresult.handler.FirebaseHandler
import com.torvaren.apkresult.handler.MOKHandler
import com.torvaren.apkresult.network.ApiClient
import com.torvaren.apkresult.utils.Constants
import com.kdownloader.KDownloader
import com.krishna.fileloader.FileLoader

class BaseApplication : Application() {

    companion object {

        @JvmStatic
        var context: Context? = null
        @JvmStatic
        var analyticManager: AnalyticsManager? = null
        @JvmStatic
        var repo: AppRepository? = null
    }

    lateinit var kDownloader: KDownloader

    override fun onCreate() {
        super.onCreate()
        context = this
        kDownloader = KDownloader.create(applicationContext)
        repo = AppRepository(AppPreferenceDataSource(this))
        // Every analytics event type is enabled, and the server endpoint is built from the
        // build-time server URL.
        analyticManager = AnalyticsManager(
            context = this,
            analyticsEvents = getAnalyticsConfig(),
            REPEAT_INTERVAL = 15,
            serverEndpoint = ApiClient.url(BuildConfig.SERVER_URL),
            handlers = listOf(
                MOKHandler(),
                FirebaseHandler()
            )
        )
        // init is called only after the manager is fully constructed and stored.
        analyticManager!!.init()
    }

    private fun getAnalyticsConfig() = AnalyticsEvents(
        CLICK = true,
        NAVIGATION = true,
        LOGIN = true,
        REGISTER = true,
        IMPRESSION = true,
        INSTALL = true,
    )

    override fun onLowMemory() {
        super.onLowMemory()
        try {
            // Any exception is caught, and reading e.message has no effect.
            FileLoader.deleteWith(this)
                .fromDirectory(Constants.DIR_PATH, 1)
                .deleteAllFiles()
        } catch (e: Exception) {
            e.message
        }
    }
}
