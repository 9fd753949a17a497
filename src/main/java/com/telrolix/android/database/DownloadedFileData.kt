package com.telrolix.android.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room table "Downloadable_Files". JSON and column names differ, so keep both annotations. For
 * example, JSON "name" is stored in column "fileName", while JSON "fileName" is stored in
 * "file_name". With autoGenerate, Room treats an id of 0 as unset and assigns a new one.
 */
@Entity(tableName = "Downloadable_Files")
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
    @ColumnInfo(name = "fileName")
    val name: String,

    @SerializedName("fileName")
    @ColumnInfo(name = "file_name")
    val fileName: String,


    @SerializedName("status")
    @ColumnInfo(name = "status")
    val status: String,

    @SerializedName("imgSrc")
    @ColumnInfo(name = "img_src")
    val imgSrc: String,

    @SerializedName("fileUrl")
    @ColumnInfo(name = "file_url")
    val fileUrl: String,

    @SerializedName("size")
    @ColumnInfo(name = "size")
    val size: String,

    @SerializedName("version")
    @ColumnInfo(name = "version")
    val version: String,



    )
