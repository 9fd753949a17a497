/*
 * Relays lifecycle callbacks to a LifecycleListener, turning ON_START into onMoveToForeground and
 * ON_STOP into onMoveToBackground, once this observer is added to a Lifecycle.
 */
package com.torvaren.apkresult.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleListener(private val lifecycleListener: LifecycleListener) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        lifecycleListener.onMoveToForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        lifecycleListener.onMoveToBackground()
    }

    /**
     * The owner implements this; each method runs once per matching event.
     */
    interface LifecycleListener {
        fun onMoveToForeground()

        fun onMoveToBackground()
    }
}
