/*
 * Robolectric tests of SplashActivity's hand-over. Once the main looper has run for 2 seconds the
 * splash starts MainActivity and finishes, and the first start stores a user id and sends one
 * INSTALL event to the stub server. A second splash must not send another INSTALL. The second test
 * checks that a tapped splash starts MainActivity exactly once, even after the 2 seconds run out
 * following its destruction.
 */
package com.torvaren.apkresult

import android.content.Intent
import android.os.Looper
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.torvaren.apkresult.dashboard.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashMovesOnToMainScreenAndSendsInstallOnce() {
        // Only events added after this count are checked below.
        val before = ShadowBaseApplication.server.events.size
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the delayed tasks due within the splash's 2 seconds, including the start of
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        val repo = AppRepository(AppPreferenceDataSource(RuntimeEnvironment.getApplication()))
        assertTrue(repo.userId.endsWith("-com.torvaren.apkceo"))
        assertTrue(repo.isInstallEvent)

        // Waiting for the first post keeps the count below from racing it.
        ShadowBaseApplication.waitFor { ShadowBaseApplication.server.events.size > before }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The server receives on its own threads, so a second INSTALL, if sent, gets time to
        // arrive before counting.
        Thread.sleep(300)
        assertEquals(1, ShadowBaseApplication.server.events.drop(before).count { it.event == "INSTALL" })
    }

    @Test
    fun tappingOrLeavingBeforeTheDelayEndsOpensNoFurtherMainScreen() {
        val tapped = Robolectric.buildActivity(SplashActivity::class.java).setup()
        tapped.get().binding.btn.performClick()
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        left.get().onBackPressed()
        // Destroying both before the delay ends is what the idle below tests against.
        listOf(tapped, left).forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Drains every recorded start, so a delayed second start would show up as a second entry.
        val started = generateSequence { shadowOf(tapped.get()).nextStartedActivity }.toList()
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component?.className })
    }
}
