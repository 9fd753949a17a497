/*
 * Routes each incoming event either to immediate dispatch or to local storage. The constructor
 * builds a DispatchHandler over the given handlers, a ServiceHandler, and an AppRepository backed
 * by shared preferences. sendEvents then picks one of those two paths on every call, combining the
 * connectivity check with the event's flag from AnalyticsEvents.
 */
package com.telrolix.android

import android.content.Context
import com.telrolix.android.handler.DispatchHandler
import com.telrolix.android.handler.HandlerObserver
import com.telrolix.android.handler.ServiceHandler
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.telrolix.android.model.AnalyticsEvents
import com.telrolix.android.utils.Events
import com.telrolix.android.utils.Utils

class GlobalObserver(private val context : Context, private val analyticsEvents: AnalyticsEvents, private val handler : List<HandlerObserver>): EventObserver {

    /**
     * Assigned in the init block because it needs the context to build its preference data source.
     */
    private var appRepository : AppRepository
    private var dispatchHandler = DispatchHandler(context, handler)
    private var serviceHandler : ServiceHandler = ServiceHandler(context)

    init {
        appRepository = AppRepository(AppPreferenceDataSource(context = context))
    }

    override fun sendEvents(events: Events, args: Array<String>) {

        // Events flagged true in the config are dispatched at once through the handlers while the
        // device is online; the rest, and every event sent offline, are stored for the periodic
        // worker.
        if (Utils.isInternetAvailable(context) && isHighLatency(events, analyticsEvents)) {
            dispatchHandler.sendEvent(events, args)
        } else {
            serviceHandler.insert(appRepository, events, args)
        }
    }

    /**
     * Returns the Boolean flag that the config holds for this event. The when is used as an
     * expression with no else branch, so adding a constant to Events will not compile until a
     * branch is added here.
     */
    private fun isHighLatency(events: Events, analyticsEvents: AnalyticsEvents): Boolean {

        return when(events) {
            Events.INSTALL -> analyticsEvents.INSTALL
            Events.CLICK -> analyticsEvents.CLICK
            Events.LOGIN -> analyticsEvents.LOGIN
            Events.REGISTER -> analyticsEvents.REGISTER
            Events.NAVIGATION -> analyticsEvents.NAVIGATION
            Events.IMPRESSION -> analyticsEvents.IMPRESSION
        }
    }

}
