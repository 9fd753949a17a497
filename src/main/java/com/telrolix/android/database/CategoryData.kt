/*
 * Room row in category_table that Gson can also map, with name stored in the category_name column.
 * Its id has no default, so callers must pass it, and passing 0 lets Room generate one on insert.
 */
package com.telrolix.android.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "category_table")
data class CategoryData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int,
    @SerializedName("categoryId") @ColumnInfo(name = "categoryId") val categoryId: Int,
    @SerializedName("code") @ColumnInfo(name = "code") val code: String,
    @SerializedName("name") @ColumnInfo(name = "category_name") val name: String,
    @SerializedName("type") @ColumnInfo(name = "type") val type: Int
)
