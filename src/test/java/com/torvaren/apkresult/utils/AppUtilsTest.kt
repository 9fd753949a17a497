/*
 * Robolectric checks of two helpers: pixel-to-sp conversion, and the fallback image for a missing
 * or unknown image name.
 */
package com.torvaren.apkresult.utils

import android.widget.ImageView
import com.torvaren.apkresult.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "xhdpi")
    fun pixelsAreConvertedToScaledPixels() {
        // At xhdpi the scaled density is 2 with the default font scale, so 20 px gives 10 sp.
        assertEquals(10f, AppUtils.pixelsToSp(app, 20f), 0f)
    }

    @Test
    fun unknownOrMissingImageNameShowsTheFallback() {
        val view = ImageView(app)
        // Both an unknown name and null must set the fallback drawable and return its id.
        for (name in listOf("no_such_image", null)) {
            view.setImageDrawable(null)
            assertEquals(R.drawable.progress_spinner_logo, CacheUtils.loadImage(app, name, view))
            assertEquals(R.drawable.progress_spinner_logo, shadowOf(view.drawable).createdFromResId)
        }
    }
}
