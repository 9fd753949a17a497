/*
 * Forwards each event or analytics batch to every HandlerObserver in list order, adding the stored
 * context to single events.
 */
package com.telrolix.android.handler

import android.content.Context
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.utils.Events

class DispatchHandler(
    private val context: Context,
    private val handler: List<HandlerObserver>
) {
    fun sendEvent(events: Events, args: Array<String>) {
        for (item in handler) item.sendEvent(context, events, args)
    }

    fun sendEvents(analyticData: List<AnalyticsData>): Boolean {
        // A throwing observer stops the loop and yields false.
        return try {
            for (item in handler) item.sendEvents(analyticData)
            true
        } catch (e: Exception) {
            false
        }
    }
}
