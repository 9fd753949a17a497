/*
 * Room DAO for three tables: analytics_table, category_table and downloadable_file_table.
 * Analytics rows are read in ascending id order, up to a limit, and deleted by id. Inserts and
 * deletes are suspend functions. Reads are blocking, and Room rejects them on the main thread
 * unless main-thread queries are allowed.
 */
package com.telrolix.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AnalyticsDao {

    /**
     * Uses Room's default ABORT strategy, so inserting a row whose primary key already exists
     * throws.
     */
    @Insert
    suspend fun insertAnalyticsData(analyticData: AnalyticsData)

    @Query("DELETE FROM analytics_table WHERE id = :id")
    suspend fun deleteAnalyticsDataById(id: Int)

    /**
     * Deletes every listed id in one statement; an empty list deletes nothing.
     */
    @Query("DELETE FROM analytics_table WHERE id IN (:id)")
    suspend fun deleteAnalyticsDataByIds(id: List<Int>)

    /**
     * Returns at most limit rows, lowest ids first.
     */
    @Query("Select * from analytics_table ORDER BY id ASC LIMIT :limit")
    fun getAnalyticData(limit: Int): List<AnalyticsData>

    /**
     * No ORDER BY, so row order is not fixed.
     */
    @Query("Select * from analytics_table")
    fun getAnalyticAllData(): List<AnalyticsData>

    /**
     * REPLACE overwrites any existing category row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryData(categoryData: CategoryData)

    @Query("SELECT category_name FROM category_table where id = :id")
    fun getCategoryNameById(id: Int): String

    /**
     * Returns null when no row has this appName.
     */
    @Query("SELECT appVersion FROM downloadable_file_table where appName = :fileName")
    fun getVersionByFileName(fileName: String): String?

    @Query("SELECT status FROM downloadable_file_table where appName = :fileName")
    fun getStatusByFileName(fileName: String): String?

    @Query("SELECT imgSrc FROM downloadable_file_table where appName = :fileName")
    fun getAppImgSrcByFileName(fileName: String): String?

    @Query("SELECT size FROM downloadable_file_table where appName = :fileName")
    fun getSizeByFileName(fileName: String): String?

    @Query("SELECT * FROM downloadable_file_table where appName = :fileName")
    fun getDownloadableFileAllData(fileName: String): List<DownloadedFileData>

    /**
     * Returns fileName itself when a matching row exists and null otherwise, so the result works
     * as an existence check.
     */
    @Query("SELECT appName FROM downloadable_file_table where appName = :fileName")
    fun getAppNameByFileName(fileName: String): String?

    @Insert
    suspend fun insertAPKData(apkData: DownloadedFileData)
}
