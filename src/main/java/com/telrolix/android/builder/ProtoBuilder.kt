/*
 * Builds the AnalyticsArrayProto batch that carries analytics events. The first protoRequest
 * builds a batch with one entry from an event and its positional args. It adds the user id, member
 * id and coordinates, which it reads from AppRepository. The second protoRequest turns a list of
 * stored AnalyticsData rows into a batch with one entry per row. For a single event, a when sets
 * the event-specific strings and fills every unused one with an empty string. The same values are
 * also turned into JSON with Gson, but only for an optional debug log.
 */
package com.telrolix.android.builder

import telrolix.android.protobuf.Analyticsarray.AnalyticsArrayProto
import telrolix.android.protobuf.Analyticsarray.AnalyticsProto
import android.content.Context
import android.util.Log
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.local.AppRepository
import com.telrolix.android.utils.Events
import com.telrolix.android.utils.Events.CLICK
import com.telrolix.android.utils.Events.INSTALL
import com.telrolix.android.utils.Events.LOGIN
import com.telrolix.android.utils.Events.NAVIGATION
import com.telrolix.android.utils.Utils
import com.google.gson.GsonBuilder

/**
 * Holds no state, so both methods can be called in any order and each call returns a new message.
 */
class ProtoBuilder {

    /**
     * args must hold three entries for NAVIGATION and CLICK and one for LOGIN and INSTALL, and
     * other events read none; with fewer entries the indexing throws
     * ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    fun protoRequest(
        context: Context, appRepository: AppRepository, event: Events, args: Array<String>
    ): AnalyticsArrayProto {
        // These are read once, so the logged JSON and the returned proto carry the same user,
        // member and location values.
        val userId = appRepository.userId
        val tmUserId = appRepository.memberId
        val deviceLat = appRepository.latitude
        val deviceLng = appRepository.longitude

        // Each of these lateinit locals must be assigned in every branch of the when below; a
        // branch that skips one throws UninitializedPropertyAccessException when the value is
        // read.
        lateinit var sourcePageId: String
        lateinit var destinationPageId: String
        lateinit var item: String
        lateinit var sourceComponentId: String
        lateinit var itemdesc: String
        lateinit var vendor: String
        // dwell starts empty, so only NAVIGATION has to assign it.
        var dwell = ""

        // For example, INSTALL with args ["app1"] sets item to "app1" and leaves the five other
        // strings and dwell empty.
        when (event) {
            NAVIGATION -> {
                // NAVIGATION expects args in the order source page, destination page, dwell, so
                // at least three entries.
                sourcePageId = args[0]
                destinationPageId = args[1]
                sourceComponentId = ""
                dwell = args[2]

                itemdesc = ""
                item = ""
                vendor = ""
            }
            CLICK -> {
                // CLICK expects args in the order item, source component, item description, so at
                // least three entries; no pages are sent.
                item = args[0]
                sourceComponentId = args[1]
                itemdesc = args[2]
                sourcePageId = ""
                destinationPageId = ""

                vendor = ""
            }
            LOGIN -> {
                // LOGIN reads only args[0], which becomes the vendor.
                vendor = args[0]

                destinationPageId = ""
                sourcePageId = ""
                item = ""
                sourceComponentId = ""
                itemdesc = ""
            }
            INSTALL -> {
                // INSTALL reads only args[0], which becomes the item.
                item = args[0]

                destinationPageId = ""
                sourcePageId = ""
                vendor = ""
                sourceComponentId = ""
                itemdesc = ""
            }
            else -> {
                // Events outside the four handled ones send only the common fields, with every
                // event-specific string empty.
                destinationPageId = ""
                sourcePageId = ""
                item = ""
                vendor = ""
                sourceComponentId = ""
                itemdesc = ""
            }
        }

        // Built from positional arguments and used only for the JSON log; getAppVersionCode and
        // getCurrentTimeInMillis are called again for the proto, so the logged timestamp can
        // differ slightly from the one sent.
        val logEntry = ProtoArrayTest(
            Utils.getAppVersionCode(context),
            Utils.getCurrentTimeInMillis(),
            "Android",
            Utils.getAppVersion(context),
            event.name,
            destinationPageId,
            sourcePageId,
            sourceComponentId,
            item,
            itemdesc,
            vendor,
            "",
            "",
            "",
            "",
            "",
            "",
            userId,
            "",
            "",
            "",
            "",
            deviceLat,
            deviceLng,
            dwell,
            tmUserId
        )
        // Wrapping the single entry in a list makes the logged JSON an array holding one object.
        val mutableList = mutableListOf<ProtoArrayTest>()

        mutableList.add(logEntry)

        // Create a JSON string from the list of objects
        val gson = GsonBuilder().create()
        val json = gson.toJson(mutableList)

        // The body carries user id, member id and coordinates, so it is logged only where the tag
        // is made loggable at DEBUG level.
        if (Log.isLoggable("protoRequest", Log.DEBUG)) Log.d("protoRequest", "Body: " + json)

        // apply adds exactly one AnalyticsProto to the new array builder, and build() then returns
        // the finished batch.
        return AnalyticsArrayProto.newBuilder().apply {
            // Fields that this event path has no value for, such as image, purchase, advertisement
            // and session fields, are set to empty strings.
            addAnalyticsProto(
                AnalyticsProto.newBuilder()
                    .setVersion(Utils.getAppVersionCode(context) )
                    .setTimestamp(Utils.getCurrentTimeInMillis())
                    .setPlatform("Android")
                    .setAppVersion(Utils.getAppVersion(context))
                    .setEvent(event.name)
                    .setDestinationPageId(destinationPageId)
                    .setSourcePageId(sourcePageId)
                    .setItem(item)
                    .setItemdesc(itemdesc)
                    .setVendor(vendor)
                    .setSourceComponentId(sourceComponentId)
                    .setImageUrl("")
                    .setImageId("")
                    .setPurchaseType("")
                    .setPurchaseAmount("")
                    .setPurchaseCurrency("")
                    .setAdvertisementId("")
                    .setUserId(userId)
                    .setTmUserId(tmUserId)
                    .setAppState("")
                    .setSessionStart("")
                    .setSessionEnd("")
                    .setSessionDuration("")
                    .setDWell(dwell)
                    .setLat(deviceLat)
                    .setLng(deviceLng)
                    .build()
            )
        }.build()
    }

    /**
     * Returns one AnalyticsProto per row, in the list's order, and an empty list gives an array
     * with no entries; a row's id, deviceName, deviceOS and deviceCountry have no setter here and
     * are not carried into the proto.
     */
    fun protoRequest(protobufData: List<AnalyticsData>): AnalyticsArrayProto {
        return AnalyticsArrayProto.newBuilder().apply {
            // Each row's fields are copied one to one, including the empty strings that
            // ServiceBuilder stored for unused fields.
            protobufData.forEach { analyticData ->
                addAnalyticsProto(
                    AnalyticsProto.newBuilder()
                        .setVersion(analyticData.version.toString())
                        .setTimestamp(analyticData.timestamp)
                        .setPlatform(analyticData.platform)
                        .setAppVersion(analyticData.appVersion)
                        .setEvent(analyticData.event)
                        .setDestinationPageId(analyticData.destinationPageId)
                        .setSourcePageId(analyticData.sourcePageId)
                        .setSourceComponentId(analyticData.sourceComponentId)
                        .setItem(analyticData.item)
                        .setItemdesc(analyticData.itemdesc)
                        .setVendor(analyticData.vendor)
                        .setImageUrl(analyticData.imageUrl)
                        .setImageId(analyticData.imageId)
                        .setPurchaseType(analyticData.purchaseType)
                        .setPurchaseAmount(analyticData.purchaseAmount)
                        .setPurchaseCurrency(analyticData.purchaseCurrency)
                        .setAdvertisementId(analyticData.advertisementId)
                        .setUserId(analyticData.userId)
                        .setTmUserId(analyticData.tmUserId)
                        .setAppState(analyticData.appState)
                        .setSessionStart(analyticData.sessionStart)
                        .setSessionEnd(analyticData.sessionEnd)
                        .setSessionDuration(analyticData.sessionDuration)
                        .setDWell(analyticData.dWell)
                        .setLat(analyticData.lat)
                        .setLng(analyticData.lng)
                        .build()
                )
            }
        }.build()
    }
}
