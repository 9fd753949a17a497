/*
 * Sends analytics events to Firebase Analytics, either as a stored batch replayed through
 * sendEvents or as a single live event through sendEvent. For a live event, sendFirebase builds
 * one ParametersBuilder with shared fields: app version, timestamp, platform, device id, a fresh
 * random event id and the user id. It then hands the builder to a per-type helper, which adds its
 * own fields and logs the event under a fixed name. Positional string arguments are mapped to
 * fields by event type, and missing positions become empty strings.
 */
package com.torvaren.apkresult.handler

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.handler.HandlerObserver
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.telrolix.android.utils.Events
import com.telrolix.android.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.torvaren.apkresult.utils.AppUtils
import java.util.UUID

open class FirebaseHandler : HandlerObserver {
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    /**
     * These event names are used for live events, while the batch path takes its names from the
     * stored rows.
     */
    private var NAVIGATION: String = "navigation"
    private var CLICK: String = "click"
    private var IMPRESSION: String = "impression"
    private var INSTALL: String = "install"

    override fun sendEvents(analyticData: List<AnalyticsData>?) {
        // Stored rows are logged one by one, under their event's name and with their stored values.
        analyticData?.forEach { data ->
            firebaseAnalytics.logEvent(data.event.lowercase()) {
                param("version", data.version)
                param("timestamp", data.timestamp)
                param("platform", data.platform)
                param("app_version", data.appVersion)
                param("user_id", data.userId)
                param("source_page_id", data.sourcePageId)
                param("destination_page_id", data.destinationPageId)
                param("source_component_id", data.sourceComponentId)
                param("item", data.item)
                param("item_desc", data.itemdesc)
                param("vendor", data.vendor)
                param("d_well", data.dWell)
            }
            Log.i("FB Analytics", " Stored ${data.event} : ${data.timestamp}")
        }
    }

    override fun sendEvent(context: Context, events: Events, args: Array<String>) {
        sendFirebase(context, events, args)
    }

    fun sendFirebase(context: Context, event: Events, args: Array<String>) {
        // The repository is built fresh on each call from the context's preferences, and nothing
        // is cached on the handler.
        val appRepository = AppRepository(AppPreferenceDataSource(context))
        val userID = appRepository.userId

        // The Firebase user id is set only when the stored id differs from "0", but the id is
        // still added as user_id either way.
        if (appRepository.userId != "0") {
            setUserId(userID)
        }

        val parametersBuilder = ParametersBuilder()
        parametersBuilder.param("version", Utils.getAppVersionCode(context))
        parametersBuilder.param("timestamp", AppUtils.getCurrentTimestamp())
        parametersBuilder.param("platform", "Android")
        parametersBuilder.param("app_version", Utils.getAppVersion(context))
        parametersBuilder.param("device_id", Utils.getDeviceId(context))
        // A new UUID is made on each call, so two sends of the same event carry different event_id
        // values.
        val eventId = UUID.randomUUID().toString()
        parametersBuilder.param("event_id", eventId)
        parametersBuilder.param("user_id", userID)

        when (event) {
            Events.INSTALL -> sendInstall(parametersBuilder, if (args.isNotEmpty()) args[0] else "", userID)
            // Arguments map by position, so ["Open", "Games"] gives action "Open", category
            // "Games", and an empty app name and link.
            Events.CLICK -> sendClick(parametersBuilder, if (args.isNotEmpty()) args[0] else "", if (args.size > 1) args[1] else "", if (args.size > 2) args[2] else "", if (args.size > 3) args[3] else "", userID)
            Events.NAVIGATION -> sendNavigation(parametersBuilder, if (args.isNotEmpty()) args[0] else "", if (args.size > 1) args[1] else "", userID)
            Events.IMPRESSION -> sendImpression(parametersBuilder, if (args.isNotEmpty()) args[0] else "", if (args.size > 1) args[1] else "", userID)
            // Unlike the other cases, LOGIN reads args[0] without a size check, so it needs at
            // least one argument. It also ignores the shared builder and logs only the method
            // parameter.
            Events.LOGIN -> sendLogin(userID, args[0])
            else -> {}
        }
    }

    // The bundles carry the user and device ids, so they are logged only where the tag is made
    // loggable at DEBUG level.
    private fun sendInstall(parametersBuilder: ParametersBuilder, desc: String, userID: String){
        parametersBuilder.param("method", desc)
        firebaseAnalytics.logEvent(INSTALL, parametersBuilder.bundle)
        if (Log.isLoggable("FB Analytics", Log.DEBUG)) Log.d("FB Analytics", " INSTALL : ${parametersBuilder.bundle}")
    }
    private fun sendClick(parametersBuilder: ParametersBuilder, actionName: String, categoryName: String, appName: String, linkUrl: String, userID: String){
        parametersBuilder.param("Action_Name",actionName)
        parametersBuilder.param("Category_Name",categoryName)
        parametersBuilder.param("App_Name",appName)
        parametersBuilder.param("App_Link",linkUrl)
        firebaseAnalytics.logEvent(CLICK, parametersBuilder.bundle)
        if (Log.isLoggable("FB Analytics", Log.DEBUG)) Log.d("FB Analytics", " Click : ${parametersBuilder.bundle}")
    }
    private fun sendNavigation(parametersBuilder: ParametersBuilder, sourcePageId : String, destinationPageId: String, userID: String){
        // The destination page id goes through AppUtils.pageFormat for the screen fields and the
        // destination, while the source id is sent as given.
        parametersBuilder.param("screen_name", AppUtils.pageFormat(destinationPageId))
        parametersBuilder.param("screen_class", AppUtils.pageFormat(destinationPageId))
        parametersBuilder.param("source_page_id", sourcePageId)
        parametersBuilder.param("destination_page_id", AppUtils.pageFormat(destinationPageId))
        firebaseAnalytics.logEvent(NAVIGATION, parametersBuilder.bundle)
        if (Log.isLoggable("FB Analytics", Log.DEBUG)) Log.d("FB Analytics", " Navigation : ${parametersBuilder.bundle}")

        // A second, separate screen_view event carries the unformatted destination id in its own
        // bundle, without the shared fields.
        val bundle = Bundle()
        bundle.putString("screen_name", destinationPageId)
        bundle.putString("screen_class", destinationPageId)
        firebaseAnalytics.logEvent("screen_view", bundle)

    }
    private fun sendImpression(parametersBuilder: ParametersBuilder, sourcePageId: String, actionName: String, userID: String){
        // When the source page id is empty, no impression is logged at all.
        if (sourcePageId.isNotEmpty()){
            parametersBuilder.param("screen_name", AppUtils.pageFormat(sourcePageId))
            parametersBuilder.param("screen_class", AppUtils.pageFormat(sourcePageId))
            parametersBuilder.param("source_page_id", AppUtils.pageFormat(sourcePageId))
            parametersBuilder.param("Action_Name", actionName)
            firebaseAnalytics.logEvent(IMPRESSION, parametersBuilder.bundle)
            if (Log.isLoggable("FB Analytics", Log.DEBUG)) Log.d("FB Analytics", " Impression: ${parametersBuilder.bundle}")
        }
    }

    private fun sendLogin(userID: String,user: String){
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN) {
            param(FirebaseAnalytics.Param.METHOD, user)
        }
    }

    /**
     * Sets the user id on the shared FirebaseAnalytics instance, so it applies to later events as
     * well as the current one.
     */
    private fun setUserId(key: String) {
        firebaseAnalytics.setUserId(key)
    }

}
