package com.telrolix.android.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room table "downloadable_file_table". JSON and column names differ, so keep both annotations. For
 * example, JSON "name" is stored in column "appName", while JSON "fileName" is stored in
 * "file_name". With autoGenerate, Room treats an id of 0 as unset and assigns a new one.
 */
@Entity(tableName = "downloadable_file_table")
data class DownloadedFileData(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @SerializedName("categoryId")
    @ColumnInfo(name = "catId")
    val categoryId: Int,

    @SerializedName("categoryName")
    @ColumnInfo(name = "cat_name")
    val categoryName: String,

    @SerializedName("code")
    @ColumnInfo(name = "code")
    val code: String,

    @SerializedName("name")
    @ColumnInfo(name = "appName")
    val name: String,

    @SerializedName("fileName")
    @ColumnInfo(name = "file_name")
    val fileName: String,


    @SerializedName("status")
    @ColumnInfo(name = "status")
    val status: String,

    @SerializedName("imgSrc")
    @ColumnInfo(name = "imgSrc")
    val imgSrc: String,

    @SerializedName("fileUrl")
    @ColumnInfo(name = "file_url")
    val fileUrl: String,

    @SerializedName("size")
    @ColumnInfo(name = "size")
    val size: String,

    @SerializedName("version")
    @ColumnInfo(name = "appVersion")
    val version: String,



    )
