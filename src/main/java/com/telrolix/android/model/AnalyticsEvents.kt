/*
 * Holds one mutable switch per event kind, and every switch defaults to true.
 */
package com.telrolix.android.model

data class AnalyticsEvents(
    var CLICK: Boolean = true,
    var NAVIGATION: Boolean = true,
    var LOGIN:Boolean = true,
    var REGISTER:Boolean = true,
    var IMPRESSION:Boolean = true,
    var INSTALL:Boolean = true
)
