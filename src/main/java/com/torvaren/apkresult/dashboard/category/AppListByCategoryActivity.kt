/*
 * Lists the apps of one category and lets the user narrow them by name. The category arrives as a
 * serialized CategoryDataModel in the intent. onCreate asks the view model for that category's
 * apps, and three LiveData streams then drive the adapter, the error messages and the loading
 * overlay. The search box filters the loaded list inside the adapter, while the clear button and
 * the first load both go back to the view model. Tapping an app stores it in DataHolder and opens
 * the details screen. Clicks, and each return to the screen, send analytics events.
 */
package com.torvaren.apkresult.dashboard.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrolix.android.utils.Events
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.base.BaseActivity
import com.torvaren.apkresult.base.Resource
import com.torvaren.apkresult.dashboard.DataHolder
import com.torvaren.apkresult.dashboard.adapter.ApkSearchAdapter
import com.torvaren.apkresult.dashboard.details.AppDetailsActivity
import com.torvaren.apkresult.databinding.ActivityAppListByCategoryBinding
import com.torvaren.apkresult.listener.ClickListener
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.model.CategoryDataModel
import java.util.Locale

class AppListByCategoryActivity : BaseActivity(), ClickListener {
    /**
     * Built with the activity object, before onCreate, with an empty list; rows only arrive later
     * through addData.
     */
    private val adapter = ApkSearchAdapter(this, ArrayList())
    lateinit var binding: ActivityAppListByCategoryBinding
    private lateinit var viewModel: AegisViewModel
    private lateinit var categoryName:String
    private lateinit var categoryDataModel: CategoryDataModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppListByCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolBar()
        // Also sent on to the details screen as its "category" extra. An absent title becomes the
        // text "null".
        categoryName = intent.getStringExtra("title").toString()
        setupTitle(categoryName)
        viewModel = ViewModelProvider(this)[AegisViewModel::class.java]

        binding.rvAppListByCategory.layoutManager = LinearLayoutManager(this)
        binding.rvAppListByCategory.adapter = adapter

        // This requires the launcher to put a CategoryDataModel with a non-null id under "data".
        // Otherwise the cast or the !! below throws, and onCreate fails.
        categoryDataModel = intent.getSerializableExtra("data") as CategoryDataModel
        viewModel.callAppListByCateIdAPI(categoryDataModel.id!!, false)

        // Each result replaces the list after the loading row is removed, so a repeated call shows
        // the category once.
        viewModel.commonResult.observe(this) {
            adapter.removeLoadingView()
            adapter.addData(it)
            // The shimmer placeholder stays on screen until the first result arrives. After that
            // the list takes its place.
            binding.shimmer.visibility = View.GONE
            binding.rvAppListByCategory.visibility = View.VISIBLE
        }
        viewModel.errorResult.observe(this) {
            showMessage(it)
        }
        // Only LOADING shows the overlay. SUCCESS and every other status hide it, so an error
        // never leaves it stuck on screen.
        viewModel.liveResourceFlow.observe(this) {
            when (it) {
                Resource.Status.LOADING -> {
                    showLoadingView()
                }
                Resource.Status.SUCCESS -> {
                    hideLoadingView()
                }
                else -> {
                    hideLoadingView()
                }
            }
        }

        // Clearing the text shows the whole list again and asks for the whole category again.
        binding.clearText.setOnClickListener {
            // Setting the text runs the watcher below with an empty query, so the current list is
            // unfiltered before the new request starts.
            binding.etSearchByName.setText("")
            viewModel.callAppListByCateIdAPI(categoryDataModel.id!!, false)
        }

        binding.etSearchByName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Empty text matches every app, so deleting the query by hand shows the whole
                // category again.
                (binding.rvAppListByCategory.adapter as ApkSearchAdapter).filter
                    .filter(editable.toString().lowercase(Locale.getDefault()))
            }
        })
    }

    /**
     * Category taps are ignored on this screen; only app taps lead anywhere.
     */
    override fun onCategoryClickAction(action: CategoryDataModel, title: String) {
    }

    override fun onClickAction(action: ApkDataModel, title: String) {
        openDetails(action, title)

        // The event carries the label, the app's category name and the app's name. A null field is
        // sent as the text "null".
        analyticsManager.sendEvents(
            Events.CLICK,
            arrayOf("App Click", action.categoryName.toString(), action.name.toString())
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes this screen instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every touch, while some view has focus, first hides the keyboard. The event is then passed
     * on as usual, so the touched view still gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val v = currentFocus
        if (v != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun openDetails(action: ApkDataModel, title: String) {
        // The app object travels through DataHolder, not the intent. Only the title and category
        // name go as extras.
        DataHolder.setData(action)

        val intent = Intent(this, AppDetailsActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("category", categoryName)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        // Started here and stopped in onPause, so the placeholder only animates while the screen
        // is in front.
        binding.shimmer.startShimmer()

        // Each resume, including a return from the details screen, records the page view together
        // with the screen recorded as previous.
        val prev = appRepository.previousScreen
        recordEvent("Category Page", prev)
        analyticsManager.sendEvents(Events.IMPRESSION, arrayOf("Category Page", "App By Category Page"))
    }

    override fun onPause() {
        binding.shimmer.stopShimmer()
        super.onPause()
    }
}
