/*
 * Callback for item taps on an ApkDataModel or a CategoryDataModel, each passed with a title.
 */
package com.torvaren.apkresult.listener

import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.model.CategoryDataModel

interface ClickListener {
    fun onClickAction(action: ApkDataModel,title : String)
    fun onCategoryClickAction(action: CategoryDataModel,title: String)
}
