/*
 * Names the kinds of analytics event the app can report, such as installs.
 */
package com.telrolix.android.utils

enum class Events{
    CLICK,
    NAVIGATION,
    LOGIN,
    IMPRESSION,
    REGISTER,
    INSTALL
}
