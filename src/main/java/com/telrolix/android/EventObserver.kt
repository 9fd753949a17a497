/*
 * Receives one analytics event with its string arguments for handling.
 */
package com.telrolix.android

import com.telrolix.android.utils.Events

interface EventObserver {
    fun sendEvents(events: Events, args : Array<String>)
}
