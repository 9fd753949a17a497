package com.telrolix.android.analytics

import com.telrolix.android.handler.HandlerObserver

/**
 * Stays empty until AnalyticsManager.init assigns the server endpoint.
 */
var ANALYTICS_URL = ""

/**
 * Replaced by the handler list passed to AnalyticsManager.init.
 */
var LIST_HANDLER : List<HandlerObserver> = mutableListOf()
