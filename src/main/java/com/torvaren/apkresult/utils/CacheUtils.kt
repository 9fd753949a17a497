/*
 * Serves page layout JSON: getCache prefers the stored home cache for the "home" page and
 * otherwise reads default/<pageId>.json from assets, while setCache serializes a component list
 * with Gson and persists it only for "home". getCache rebuilds the repository from the given
 * context on every call and stores it in the shared appRepository field. loadImage resolves a
 * drawable by name and falls back to the spinner logo.
 */
package com.torvaren.apkresult.utils

import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.telrolix.android.local.AppRepository
import com.telrolix.android.local.sharedpreference.AppPreferenceDataSource
import com.google.gson.GsonBuilder
import com.torvaren.apkresult.R
import com.torvaren.apkresult.model.Data

object CacheUtils {

    private var DEFAULT_FOLDER = "default/"
    private var EXTENSION = ".json"
    /**
     * Stays uninitialized until getCache first runs; reading it earlier throws.
     */
    lateinit var appRepository: AppRepository
    fun getCache(context: Context, pageId: String): String {
        appRepository = AppRepository(AppPreferenceDataSource(context))
        return if (pageId == "home") {
            var homeCache = appRepository.homeCache
            // An empty stored home cache means nothing was saved yet, so the bundled asset copy is
            // used.
            if (homeCache.isEmpty()) {
                homeCache = loadJSONFromAssets(context, pageId)
            }
            homeCache
        } else {
            loadJSONFromAssets(context, pageId)
        }
    }

    fun setCache(appRepository: AppRepository, pageId: String, component: List<Data>) {
        val gson = GsonBuilder().create()
        val json = gson.toJson(component)
        if (pageId == "home") {
            appRepository.homeCache = json
        } else {
            // Pages other than "home" are logged, not stored, so getCache always returns their
            // asset version.
            Log.i("pageId", json)
        }
    }

    private fun loadJSONFromAssets(context: Context, fileName: String): String {
        // For pageId "about" this opens default/about.json; a missing asset throws an IOException
        // to the caller.
        return context.applicationContext.assets.open(DEFAULT_FOLDER + fileName + EXTENSION)
            .bufferedReader().use { it.readText() }
    }

    /**
     * Returns the drawable id actually shown, so callers learn whether the fallback was used.
     */
    fun loadImage(context: Context, local: String?, ivLogo: ImageView): Int {
        var resourceId: Int
        try {
            resourceId =
                context.resources.getIdentifier(local, "drawable", "com.torvaren.apkresult")
            // An unknown name gives id 0, which falls back like a failed lookup.
            if (resourceId == 0) resourceId = R.drawable.progress_spinner_logo
            ivLogo.setImageResource(resourceId)
        } catch (e: Exception) {
            Log.d("loadImage", e.toString())
            resourceId = R.drawable.progress_spinner_logo
            ivLogo.setImageResource(resourceId)
        }
        return resourceId
    }
}
