/*
 * Turns one event and its positional string arguments into a request body that wraps a single
 * AnalyticsModel filled with device and app details.
 */
package com.telrolix.android.builder

import android.content.Context
import com.telrolix.android.model.AnalyticsModel
import com.telrolix.android.model.BaseData
import com.telrolix.android.model.BaseRequest
import com.telrolix.android.utils.Events
import com.telrolix.android.utils.Utils

class JSONBuilder {

    fun jsonRequest(context: Context, event: Events, args: Array<String>) : BaseRequest {

        // args[0] is always read as the user id, so an empty array throws before any branch runs.
        val name = args[0]
        var type = ""
        var separation = ""
        var day = ""

        // CLICK and NAVIGATION read args 1 to 3, LOGIN and INSTALL read args[1], and REGISTER and
        // IMPRESSION read nothing more. Passing fewer arguments than a branch reads throws
        // ArrayIndexOutOfBoundsException.
        when (event) {
            Events.CLICK -> {
                type = args[1]
                separation = args[2]
                day = args[3]
            }
            Events.NAVIGATION -> {
                type = args[1]
                separation = args[2]
                day = args[3]
            }
            Events.LOGIN -> {
                day = args[1]
            }
            Events.INSTALL -> {
                day = args[1]
            }
            Events.REGISTER -> {}
            Events.IMPRESSION -> {}
        }

        // The event is stored by its enum name, so Events.LOGIN becomes "LOGIN".
        val analyticsModel = AnalyticsModel(
            deviceName = Utils.getDeviceName(),
            deviceos = Utils.getDeviceOS(),
            devicecountry = Utils.getDeviceCountry(context),
            version = Utils.getAppVersionCode(context),
            timeStamp = Utils.getCurrentTimeInMillis(),
            platform = "Android",
            appVersion = Utils.getAppVersion(context),
            userId = name,
            event = event.name)

        // The data list always holds exactly one entry per request.
        val list = arrayListOf<AnalyticsModel>()
        list.add(analyticsModel)

        return BaseRequest(BaseData(data = list))
    }

}
