/*
 * Stores analytics, category and downloaded-file records through the AnalyticsDao from
 * AnalyticsDatabase, and reads file details and category names back. Each insert is launched on
 * GlobalScope and returns at once, so a read made right after it may not see the new row yet. The
 * file getters run their DAO queries on the caller's thread, while getCategoryName blocks its
 * caller until the lookup finishes.
 */
package com.telrolix.android.handler

import android.content.Context
import android.util.Log
import com.telrolix.android.builder.ServiceBuilder
import com.telrolix.android.database.AnalyticsDao
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.database.AnalyticsDatabase
import com.telrolix.android.database.CategoryData
import com.telrolix.android.database.DownloadedFileData
import com.telrolix.android.local.AppRepository
import com.telrolix.android.utils.Events
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ServiceHandler(private val context: Context) {
    private val dao: AnalyticsDao = AnalyticsDatabase.getInstance(context).analyticsDao
    fun insert(appRepository: AppRepository, events: Events, args: Array<String>) {
        // ServiceBuilder creates the record inside the coroutine, so building it also happens off
        // the caller's thread and after insert has returned.
        GlobalScope.launch {
            val analyticsData: AnalyticsData = ServiceBuilder().create(context, appRepository, events, args)
            dao.insertAnalyticsData(analyticsData)
            Log.i("sendLater", Unit.toString())
        }
    }

    fun insertCategory(categoryData: CategoryData) {
        GlobalScope.launch {
            dao.insertCategoryData(categoryData)
            Log.i("sendLater", Unit.toString())
        }
    }

    fun insertDownloadedAppData(downloadedFileData: DownloadedFileData) {
        GlobalScope.launch {
            dao.insertAPKData(downloadedFileData)
            Log.i("sendLater", Unit.toString())
        }
    }

    /**
     * Each getter passes the file name straight to the DAO and returns its answer unchanged; the
     * String? ones may give null.
     */
    fun getAllFiles(fileName: String): List<DownloadedFileData> {
        return dao.getDownloadableFileAllData(fileName)
    }

    fun getFileName(fileName: String): String? {
        return dao.getAppNameByFileName(fileName)
    }

    fun getImageSource(fileName: String): String? {
        return dao.getAppImgSrcByFileName(fileName)
    }

    fun getAppSize(fileName: String): String? {
        return dao.getSizeByFileName(fileName)
    }

    fun getAppVersion(fileName: String): String? {
        return dao.getVersionByFileName(fileName)
    }

    fun getDownStatus(fileName: String): String? {
        return dao.getStatusByFileName(fileName)
    }

    // The lookup runs on an IO thread, and the caller waits for its value.
    fun getCategoryName(id: Int): String {
        return runBlocking(Dispatchers.IO) {
            dao.getCategoryNameById(id)
        }
    }
}
