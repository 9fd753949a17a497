@file:JvmName("AppManagerKt")

package com.torvaren.apkresult.dashboard.appmanager

/**
 * Bundle keys shared by newInstance and onCreate; changing one side alone drops the argument.
 */
internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"
