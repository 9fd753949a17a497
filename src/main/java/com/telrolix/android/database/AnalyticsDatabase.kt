/*
 * Provides one shared Room database file holding the analytics, category and downloaded-file
 * tables, and exposes its DAO.
 */
package com.telrolix.android.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AnalyticsData::class, CategoryData::class, DownloadedFileData::class], version = 3, exportSchema = false)
abstract class AnalyticsDatabase : RoomDatabase() {
    /**
     * Room generates the body of this getter.
     */
    abstract val analyticsDao : AnalyticsDao

    companion object {
        @Volatile
        private var db : AnalyticsDatabase? = null
        fun getInstance(context: Context) : AnalyticsDatabase {
            synchronized(this) {
                // Under the lock, the first call builds the database from the application context
                // and caches it, and later calls return the cached instance. If the schema version
                // changes and no migration is supplied, every table is dropped and recreated.
                return db ?: Room.databaseBuilder(
                    context.applicationContext,
                    AnalyticsDatabase::class.java,
                    "apkbros"
                ).fallbackToDestructiveMigration().build().also {
                    db = it
                }
            }
        }
    }
}
