/*
 * Builds the AnalyticsData record that AnalyticsDao stores in analytics_table for an event. It
 * takes the same positional args layout as ProtoBuilder's single-event protoRequest. The user and
 * location values come from AppRepository. It also fills device name, OS and country from Utils.
 * Rows stored this way can be read back in batches and passed to ProtoBuilder's list form.
 */
package com.telrolix.android.builder

import android.content.Context
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.local.AppRepository
import com.telrolix.android.utils.Events
import com.telrolix.android.utils.Events.CLICK
import com.telrolix.android.utils.Events.INSTALL
import com.telrolix.android.utils.Events.LOGIN
import com.telrolix.android.utils.Events.NAVIGATION
import com.telrolix.android.utils.Utils

/**
 * Stateless; every call returns a new AnalyticsData.
 */
class ServiceBuilder {
    /**
     * args must hold as many entries as the event's branch reads: three for NAVIGATION and CLICK,
     * one for LOGIN or INSTALL.
     */
    fun create(
        context: Context,
        appRepository: AppRepository,
        event: Events,
        args: Array<String>
    ): AnalyticsData {
        // Read once per call, so the record reflects the repository values at the moment it is
        // built.
        val userId = appRepository.userId
        val tmUserId = appRepository.memberId
        val deviceLat = appRepository.latitude
        val deviceLng = appRepository.longitude

        lateinit var sourcePageId : String
        lateinit var destinationPageId : String
        lateinit var item : String
        lateinit var sourceComponentId : String
        lateinit var itemdesc : String
        lateinit var vendor : String
        // Unlike in ProtoBuilder, dwell is also lateinit, so every branch sets it explicitly.
        lateinit var dwell : String
        when (event) {
            // For example, args ["home", "detail", "1500"] give sourcePageId "home",
            // destinationPageId "detail" and dwell "1500", and every other event string stays
            // empty.
            NAVIGATION -> {
                sourcePageId = args[0]
                destinationPageId = args[1]
                sourceComponentId = ""
                dwell = args[2]

                itemdesc = ""
                item = ""
                vendor = ""
            }
            CLICK -> {
                // The CLICK order is item, source component, item description; no pages are sent.
                item = args[0]
                sourceComponentId = args[1]
                itemdesc = args[2]
                sourcePageId = ""
                destinationPageId = ""

                vendor = ""
                dwell = ""
            }
            // LOGIN uses only args[0], stored as vendor.
            LOGIN -> {
                vendor = args[0]

                destinationPageId = ""
                sourcePageId = ""
                item = ""
                sourceComponentId = ""
                itemdesc = ""
                dwell = ""
            }
            // INSTALL uses only args[0], stored as item.
            INSTALL -> {
                item = args[0]

                destinationPageId = ""
                sourcePageId = ""
                vendor = ""
                sourceComponentId = ""
                itemdesc = ""
                dwell = ""
            }
            else -> {
                // Other events store only the common and device fields.
                destinationPageId = ""
                sourcePageId = ""
                item = ""
                vendor = ""
                sourceComponentId = ""
                itemdesc = ""
                dwell = ""
            }
        }


        // The timestamp is taken when the record is built, not when it is later sent.
        return AnalyticsData(
            version = Utils.getAppVersionCode(context),
            timestamp = Utils.getCurrentTimeInMillis(),
            platform = "Android",
            appVersion = Utils.getAppVersion(context),
            deviceName = Utils.getDeviceName(),
            deviceOS = Utils.getDeviceOS(),
            deviceCountry = Utils.getDeviceCountry(context),
            event = event.name,
            destinationPageId = destinationPageId,
            sourcePageId = sourcePageId,
            sourceComponentId = sourceComponentId,
            item = item,
            itemdesc = itemdesc,
            vendor = vendor,
            imageUrl = "",
            imageId = "",
            purchaseType = "",
            purchaseAmount = "",
            purchaseCurrency = "",
            advertisementId = "",
            userId = userId,
            tmUserId = tmUserId,
            appState = "",
            sessionStart = "",
            sessionEnd = "",
            sessionDuration = "",
            dWell = dwell,
            lat = deviceLat,
            lng = deviceLng
        )
    }
}
