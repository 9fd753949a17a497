/*
 * Holds one app record decoded from JSON by Gson. Each property is bound to its JSON key by
 * @SerializedName, so Kotlin names can differ from keys such as "name_code" or "img_src". Every
 * property is a nullable var that defaults to null, so a key absent from the JSON leaves that
 * property null and every reader must null-check. Implementing Serializable lets the whole record
 * go through Java serialization, which works because every property type is String, Int, Double or
 * Boolean.
 */
package com.torvaren.apkresult.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property.
 * Because all of them are var, changing one after the object is stored as a hash key changes its
 * hash. Since every parameter has a default, Kotlin also generates a no-argument constructor,
 * which Gson calls before filling fields, so the defaults apply to keys the JSON omits.
 */
data class ApkDataModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("name_code")
    var nameCode: String? = null,
    @SerializedName("img_src")
    var imgSrc: String? = null,
    @SerializedName("rating")
    var rating: Double? = null,
    @SerializedName("rating_out_of")
    var ratingOutOf: Int? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("app_updated")
    var appUpdated: String? = null,
    @SerializedName("apk_size")
    var apkSize: String? = null,
    @SerializedName("xapk_size")
    var xapkSize: String? = null,
    @SerializedName("app_by")
    var appBy: String? = null,
    @SerializedName("category_id")
    var categoryId: Int? = null,
    @SerializedName("category_name")
    var categoryName: String? = null,
    @SerializedName("content_rating")
    var contentRating: String? = null,
    @SerializedName("required_android")
    var requiredAndroid: String? = null,
    @SerializedName("about_en")
    var aboutEn: String? = null,
    @SerializedName("permission")
    var permission: String? = null,
    @SerializedName("whats_new")
    var whatsNew: String? = null,
    @SerializedName("xapk_file")
    var xapkFile: String? = null,
    @SerializedName("apk_file")
    var apkFile: String? = null,
    @SerializedName("hasplaystore")
    var hasplaystore: String? = null,
    @SerializedName("tags")
    var tags: String? = null,
    @SerializedName("sitemap_id")
    var sitemapId: String? = null,
    @SerializedName("ref_url")
    var refUrl: String? = null,
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("last_modified")
    var lastModified: String? = null,
    @SerializedName("isxapk")
    var isxapk: String? = null,
    @SerializedName("is_crawled")
    var isCrawled: String? = null,
    @SerializedName("isgame")
    var isgame: String? = null,
    @SerializedName("need_down")
    var needDown: String? = null,
    @SerializedName("update_time")
    var updateTime: String? = null,
    @SerializedName("ref_id")
    var refId: String? = null,
    @SerializedName("total_views")
    var totalViews: Int? = null,
    @SerializedName("packageName")
    var packageName: String? = null,
    @SerializedName("minimumAndroidVersion")
    var minimumAndroidVersion: String? = null,
    @SerializedName("mD5")
    var mD5: String? = null,
    @SerializedName("sHA1")
    var sHA1: String? = null,
    @SerializedName("downloadButtonUrl")
    var downloadButtonUrl: String? = null,
    @SerializedName("playStoreLinkUrl")
    var playStoreLinkUrl: String? = null,
    @SerializedName("playStoreLinkTitle")
    var playStoreLinkTitle: String? = null,
    @SerializedName("appdescriptiontitle")
    var appdescriptiontitle: String? = null,
    @SerializedName("signature")
    var signature: String? = null
) : Serializable
