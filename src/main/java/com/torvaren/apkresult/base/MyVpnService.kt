package com.torvaren.apkresult.base

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.torvaren.apkresult.R

/**
 * Opens the VPN interface once the user has allowed it (MainActivity.startVpnService) and closes
 * it when the service stops. No route is added, so no traffic is sent through it.
 */
class MyVpnService : VpnService() {

    private var vpnInterface: ParcelFileDescriptor? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (vpnInterface == null) {
            vpnInterface = Builder()
                .setSession(getString(R.string.app_name))
                .addAddress("10.0.0.2", 32)
                .establish()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        vpnInterface?.close()
        vpnInterface = null
        super.onDestroy()
    }
}
