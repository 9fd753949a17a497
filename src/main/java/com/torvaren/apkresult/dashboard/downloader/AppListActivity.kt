/*
 * Hosts a two-tab screen where picking a tab swaps the fragment in the container: the first tab
 * shows DownloadAppList, the second AppManager. The tabs are added before the listener is
 * attached, so the first fragment is opened by hand at the end of onCreate.
 */
package com.torvaren.apkresult.dashboard.downloader

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.tabs.TabLayout
import com.telrolix.android.utils.Events
import com.torvaren.apkresult.R
import com.torvaren.apkresult.base.BaseActivity
import com.torvaren.apkresult.dashboard.appmanager.AppManager
import com.torvaren.apkresult.dashboard.appmanager.DownloadAppList
import com.torvaren.apkresult.databinding.ActivityAppListBinding

/**
 * Two tabs over one container: the downloaded files and the installed apps.
 */
class AppListActivity : BaseActivity() {

    lateinit var binding: ActivityAppListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolBar()
        setupTitle("App Manager")

        // The order sets the positions openTab reads: Downloads is 0 and Installed Apps is 1.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Downloads"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Installed Apps"))
        // Only a change of tab swaps the fragment; tapping the tab already shown does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                openTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab added to an empty TabLayout becomes selected, and that happened before the
        // listener existed, so this call opens position 0.
        openTab(binding.tabLayout.selectedTabPosition)
    }

    private fun openTab(position: Int) {
        if (position == 0) {
            // Each selection builds a new fragment, so switching back to a tab starts its fragment
            // afresh.
            openFragment(R.id.container, DownloadAppList.newInstance("", ""))
        } else {
            openFragment(R.id.container, AppManager.newInstance("", ""))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        recordEvent("App Manager Page", appRepository.getPreviousScreen())
        analyticsManager.sendEvents(Events.IMPRESSION, arrayOf("App Manager Page", "Downloaded And Installed Apps Page"))
    }
}
