package com.torvaren.apkresult.base

import android.net.VpnService

/**
 * The VPN service MainActivity.startVpnService starts once the user has allowed it; nothing calls
 * that yet, so it opens no interface of its own.
 */
class MyVpnService : VpnService()
