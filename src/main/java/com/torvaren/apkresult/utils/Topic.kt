package com.torvaren.apkresult.utils

/**
 * Firebase Messaging topics; the constant's name is the topic subscribed to.
 */
enum class Topic
