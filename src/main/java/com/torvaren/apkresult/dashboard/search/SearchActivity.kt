/*
 * Shows the results of an app search started with the "title" extra and lets the user narrow them
 * by typing. The search runs through AegisViewModel; its commonResult LiveData fills
 * ApkSearchAdapter and swaps the shimmer placeholder for the list. Typed text filters the
 * adapter's current items and does not call the API again. A row click looks up the category name
 * in the local analytics database, sends a click event, and opens AppDetailsActivity.
 */
package com.torvaren.apkresult.dashboard.search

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
import com.telrolix.android.database.AnalyticsDao
import com.telrolix.android.database.AnalyticsDatabase
import com.telrolix.android.utils.Events
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.base.BaseActivity
import com.torvaren.apkresult.base.Resource
import com.torvaren.apkresult.dashboard.DataHolder
import com.torvaren.apkresult.dashboard.adapter.ApkSearchAdapter
import com.torvaren.apkresult.dashboard.details.AppDetailsActivity
import com.torvaren.apkresult.databinding.ActivitySearchBinding
import com.torvaren.apkresult.listener.ClickListener
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.model.CategoryDataModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements ClickListener so that list rows can report app clicks back to this activity.
 */
class SearchActivity : BaseActivity(), ClickListener {

    /**
     * Assigned in onCreate, before onResume and onPause touch binding.shimmer, which the activity
     * lifecycle order guarantees.
     */
    lateinit var binding: ActivitySearchBinding
    private lateinit var viewModel: AegisViewModel
    /**
     * Starts empty; each search result replaces the list through addData.
     */
    private val adapter = ApkSearchAdapter(this, arrayListOf())
    /**
     * Built on first access, which happens inside the coroutine in onClickAction.
     */
    val dao: AnalyticsDao by lazy { AnalyticsDatabase.getInstance(this).analyticsDao }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolBar()
        setupTitle("Search Result")
        viewModel = ViewModelProvider(this)[AegisViewModel::class.java]
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = adapter
        binding.etSearchByName.setText(intent.getStringExtra("title"))
        // The first search uses the same "title" text that was just put into the search field.
        viewModel.callSearchAppListAPI(intent.getStringExtra("title").toString(), false)
        // On each emission the loading row is removed before the new data is added, then the
        // shimmer is hidden and the list is shown.
        viewModel.commonResult.observe(this) {
            adapter.removeLoadingView()
            adapter.addData(it)
            binding.shimmer.visibility = View.GONE
            binding.rvSearch.visibility = View.VISIBLE
        }
        viewModel.errorResult.observe(this) {
            showMessage(it)
        }
        // Only the LOADING status shows the loading view; any other status hides it.
        viewModel.liveResourceFlow.observe(this) {
            if (it == Resource.Status.LOADING) showLoadingView() else hideLoadingView()
        }
        // Clearing shows the whole result again and reruns the search for the original "title"
        // extra.
        binding.clearText.setOnClickListener {
            binding.etSearchByName.setText("")
            viewModel.callSearchAppListAPI(intent.getStringExtra("title").toString(), false)
        }

        binding.etSearchByName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Empty text matches every app, so deleting the text shows the whole result again.
                (binding.rvSearch.adapter as ApkSearchAdapter).filter.filter(
                    editable.toString().lowercase(Locale.getDefault())
                )
            }
        })
    }

    override fun onClickAction(action: ApkDataModel, title: String) {
        // Resolve the category name from the local database before opening details
        GlobalScope.launch {
            // A null categoryId leaves categoryName null; a present one is looked up by id.
            action.categoryName = action.categoryId?.let { dao.getCategoryNameById(it) }
            // The event carries the resolved category name. A null name is sent as the text
            // "null", because Kotlin's toString on a null value gives that text.
            analyticsManager.sendEvents(
                Events.CLICK, arrayOf(
                    "App Click",
                    action.categoryName.toString(),
                    action.name.toString()
                )
            )
            // Called after the lookup, so the "category" extra carries the name resolved above.
            openDetails(action, title)
        }
    }
    /**
     * The full model goes through DataHolder. Only the title and category name travel as intent
     * extras.
     */
    private fun openDetails(action: ApkDataModel, title: String) {
        DataHolder.setData(action)
        val intent = Intent(this, AppDetailsActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("category", action.categoryName)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    }
    /**
     * The toolbar home button closes this screen; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Any touch while a view has focus first hides the soft keyboard. The event is then dispatched
     * as usual, so the touch still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken,0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCategoryClickAction(action: CategoryDataModel, title: String) {

    }

    /**
     * The shimmer restarts on every resume. An impression is recorded along with the screen the
     * repository reports as previous.
     */
    override fun onResume() {
        super.onResume()
        binding.shimmer.startShimmer()
        val previousScreen = appRepository.getPreviousScreen()
            recordEvent("Search Page", previousScreen)
            analyticsManager.sendEvents(
                Events.IMPRESSION, arrayOf("Search Page", "App By Search Page"))
    }

    override fun onPause() {
        // Stops the shimmer that onResume started, so it does not run while the screen is paused.
        binding.shimmer.stopShimmer()
        super.onPause()
    }

}
