/*
 * Opens AppListByCategoryActivity for one category, passed as a title and a CategoryDataModel, and
 * checks the ten apps it lists, with the title and category on each row. Typing in the search box
 * narrows the list, and deleting the text restores it locally. The clear button instead waits for
 * a new catalogue answer through the view model's commonResult, compared by identity. Tapping a
 * row's install button opens the details screen, and the toolbar's navigation button finishes the
 * screen.
 */
package com.torvaren.apkresult.dashboard.category

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.ShadowBaseApplication.Companion.waitFor
import com.torvaren.apkresult.dashboard.details.AppDetailsActivity
import com.torvaren.apkresult.databinding.ItemSearchListBinding
import com.torvaren.apkresult.model.CategoryDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppListByCategoryActivityTest {

    @Test
    fun listsTheCategorysAppsRefinesClearsAndOpensDetails() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppListByCategoryActivity::class.java)
            .putExtra("title", "Photography").putExtra("data", CategoryDataModel(id = 4, name = "Photography"))
        val activity = Robolectric.buildActivity(AppListByCategoryActivity::class.java, intent).setup().get()
        val list = activity.binding.rvAppListByCategory
        // The shimmer is hidden once the first answer is shown, so the counts below are read only
        // after loading.
        waitFor { activity.binding.shimmer.visibility == View.GONE }
        assertEquals("Photography", activity.toolbar.title)
        assertEquals(10, list.adapter!!.itemCount)
        // Binding the first laid-out row's view gives typed access to its title and category
        // fields.
        val row = ItemSearchListBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Photo Crop", row.tvTitle.text.toString())
        assertEquals("Photography", row.appCat.text.toString())

        activity.binding.etSearchByName.setText("frame")
        waitFor { list.adapter!!.itemCount == 1 }
        // Deleting the text brings back all ten rows without waiting for a server answer.
        activity.binding.etSearchByName.setText("")
        waitFor { list.adapter!!.itemCount == 10 }
        activity.binding.etSearchByName.setText("frame")
        waitFor { list.adapter!!.itemCount == 1 }
        val result = ViewModelProvider(activity)[AegisViewModel::class.java].commonResult
        val before = result.value
        // Unlike deleting the text, the clear button triggers a new call, so the wait is on a new
        // commonResult value.
        activity.binding.clearText.performClick()
        waitFor { result.value !== before }
        assertEquals(10, list.adapter!!.itemCount)

        // The details screen opens from the row's install button and gets the app name and
        // category as extras.
        ItemSearchListBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).installApk.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AppDetailsActivity::class.java.name, next.component?.className)
        assertEquals("Photo Crop", next.getStringExtra("title"))
        assertEquals("Photography", next.getStringExtra("category"))

        (0 until activity.toolbar.childCount).map { activity.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
