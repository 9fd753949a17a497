package com.torvaren.apkresult.base

import java.util.Stack

/**
 * Tags of the screens opened so far, newest last.
 */
object ScreenTagManager {
    /**
     * There is one stack for the whole process. java.util.Stack synchronises each call, but not
     * sequences such as peek followed by pop.
     */
    val fragmentStack = Stack<String>()
}
