/*
 * Holds an error code and message, defaulting to -1 and null.
 */
package com.torvaren.apkresult.base

data class Error (
    val code: Int = -1,
    val message: String? = null
)
