/*
 * Robolectric tests of the date helpers: formatting server times, comparing server times with now
 * on both SDK branches in a zone other than UTC, and building the season parameter.
 */
package com.torvaren.apkresult.utils

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CalenderUtilsTest {

    @Test
    fun displayDateOfTheServersTimeOrTheTextAsGiven() {
        val server = "yyyy-MM-dd'T'HH:mm:ss"
        assertEquals("Dec 31, 2024", CalenderUtils.getDisplayDate("2024-12-31T23:59:59", server, "MMM dd, yyyy"))
        // Text that does not fit the server pattern comes back unchanged.
        assertEquals("2024-12-31", CalenderUtils.getDisplayDate("2024-12-31", server, "MMM dd, yyyy"))
    }

    @Test
    fun serverTimesAreComparedWithNowOnEitherBranchAndInAnyZone() {
        val zone = TimeZone.getDefault()
        val sdk = Build.VERSION.SDK_INT
        // A zone away from UTC makes any mix-up between UTC and local time show.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val server = "yyyy-MM-dd'T'HH:mm:ss"
            // The first 19 characters of the instant are the date and time to the second. The "Z"
            // marks them as UTC.
            val hourAgoUtc = Instant.now().minusSeconds(3600).toString().take(19) + "Z"
            val tomorrow = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern(server))
            // Each assertion runs at the real SDK level and at N, so both code branches are
            // covered.
            for (level in listOf(sdk, Build.VERSION_CODES.N)) {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
                assertTrue(CalenderUtils.isAfterDate(hourAgoUtc))
                // A date one day ahead gives 1.
                assertEquals(1, CalenderUtils.isDate(tomorrow, server))
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun seasonRunsFromOctoberToApril() {
        val today = Calendar.getInstance()
        val year = today[Calendar.YEAR]
        // January to April belong to the season that began the previous year. In March of year Y
        // the season is (Y-1)Y; in November it is Y(Y+1).
        val season = if (today[Calendar.MONTH] <= Calendar.APRIL) "${year - 1}$year" else "$year${year + 1}"
        assertEquals("&season=$season", CalenderUtils.getSeason())
    }
}
