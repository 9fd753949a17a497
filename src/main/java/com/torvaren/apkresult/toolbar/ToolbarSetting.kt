package com.torvaren.apkresult.toolbar

/**
 * How MainActivity shows its toolbar for a screen: title and navigation icon. A background or
 * navigation icon colour of null keeps the white icon.
 */
class ToolbarSetting(
    val title: String?,
    val isBackButtonEnabled: Boolean,
    val isCloseButtonEnabled: Boolean = false,
    val background: String? = null,
    val navigationIconColor: String? = null
) {

    class AppToolBarBuilder(isToolbarVisible: Boolean) {
        private var title: String? = null
        private var isBackButtonEnabled = false

        fun setTitle(title: String?) = apply { this.title = title }

        fun setBackButtonEnabled(isBackButtonEnabled: Boolean) =
            apply { this.isBackButtonEnabled = isBackButtonEnabled }

        /**
         * Only title and back button come from the builder; the close button stays false,
         * background and icon colour stay null.
         */
        fun build() = ToolbarSetting(title, isBackButtonEnabled)
    }
}
