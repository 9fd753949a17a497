/*
 * Declares an empty view model so the splash screen has a BaseViewModel type to bind.
 */
package com.torvaren.apkresult

import com.torvaren.apkresult.base.BaseViewModel

class AegisViewModel : BaseViewModel() {

}
