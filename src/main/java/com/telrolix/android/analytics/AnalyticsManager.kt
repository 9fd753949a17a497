package com.telrolix.android.analytics

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.telrolix.android.EventObserver
import com.telrolix.android.GlobalObserver
import com.telrolix.android.handler.HandlerObserver
import com.telrolix.android.model.AnalyticsEvents
import com.telrolix.android.utils.Events
import com.telrolix.android.worker.AnalyticsWorker
import java.util.concurrent.TimeUnit

/**
 * Stays empty until AnalyticsManager.init assigns the server endpoint.
 */
var ANALYTICS_URL = ""

/**
 * Replaced by the handler list passed to AnalyticsManager.init.
 */
var LIST_HANDLER : List<HandlerObserver> = mutableListOf()

class AnalyticsManager(private val context: Context, private val analyticsEvents: AnalyticsEvents, private val REPEAT_INTERVAL : Long, private val serverEndpoint : String, private val handlers : List<HandlerObserver>): EventObserver {

    /**
     * sendEvents before init throws UninitializedPropertyAccessException.
     */
    private lateinit var globalObserver: GlobalObserver

    /*
    * setup for global observer & job scheduler
    * */
    fun init() {

        globalObserver = GlobalObserver(context, analyticsEvents, handlers)

        // These globals are set before the worker is enqueued, so its first run sees the handlers.
        ANALYTICS_URL = serverEndpoint
        LIST_HANDLER = handlers
        setJobScheduler(context)
    }

    override fun sendEvents(events: Events, args: Array<String>) {
        globalObserver.sendEvents(events, args)
    }

    private fun setJobScheduler(context: Context) {

        // REPEAT_INTERVAL is read in minutes; WorkManager raises intervals below its 15-minute
        // minimum to that minimum.
        val worker = PeriodicWorkRequest.Builder(AnalyticsWorker::class.java, REPEAT_INTERVAL, TimeUnit.MINUTES).build()
        // One unique periodic request: a later init keeps the one already scheduled.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(AnalyticsWorker::class.java.name, ExistingPeriodicWorkPolicy.KEEP, worker)
    }
}
