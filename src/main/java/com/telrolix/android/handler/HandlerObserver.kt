/*
 * Receives single events with a Context, or whole analytics batches, which may be null;
 * implementations must be Serializable.
 */
package com.telrolix.android.handler

import android.content.Context
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.utils.Events
import java.io.Serializable

interface HandlerObserver : Serializable {
    fun sendEvent(context: Context,events: Events, args: Array<String>)
    fun sendEvents(analyticData: List<AnalyticsData>?)
}
