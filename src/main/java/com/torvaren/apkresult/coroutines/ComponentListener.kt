/*
 * Callback that receives a ready list of components of any type.
 */
package com.torvaren.apkresult.coroutines

interface ComponentListener {
    fun readyComponents(componentList: List<Any>)
}
