package com.torvaren.apkresult.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalenderUtilsTest {

    @Test
    fun displayDateOfTheServersTimeOrTheTextAsGiven() {
        val server = "yyyy-MM-dd'T'HH:mm:ss"
        assertEquals("Dec 31, 2024", CalenderUtils.getDisplayDate("2024-12-31T23:59:59", server, "MMM dd, yyyy"))
        assertEquals("2024-12-31", CalenderUtils.getDisplayDate("2024-12-31", server, "MMM dd, yyyy"))
    }
}
