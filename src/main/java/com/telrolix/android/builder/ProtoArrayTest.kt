/*
 * Holds a flat record of string values for an event, pages, an item, a purchase, a session, a
 * location and users, with no logic beyond what a Kotlin data class generates.
 */
package com.telrolix.android.builder

/**
 * Every property has a default, so an instance can be built with no arguments and filled in by
 * assignment. The generated equals and hashCode use all 26 properties, so changing a field changes
 * the hash of an instance already stored in a hash-based collection.
 */
data class ProtoArrayTest(
    var version: String = "",
    var timestamp: String = "",
    var platform: String = "",
    var appVersion: String = "",
    var event: String = "",
    var destinationPageId: String = "",
    var sourcePageId: String = "",
    var sourceComponentId: String = "",
    var item: String = "",
    var itemdesc: String = "",
    var vendor: String = "",
    var imageUrl: String = "",
    var imageId: String = "",
    var purchaseType: String = "",
    var purchaseAmount: String = "",
    var purchaseCurrency: String = "",
    var advertisementId: String = "",
    var userId: String = "",
    var appState: String = "",
    var sessionStart: String = "",
    var sessionEnd: String = "",
    var sessionDuration: String = "",
    var lat: String = "",
    var lng: String = "",
    var dWell: String = "",
    var tmUserId: String = ""
    )
