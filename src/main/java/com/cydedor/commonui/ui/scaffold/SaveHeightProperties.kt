package com.cydedor.commonui.ui.scaffold

interface SaveHeightProperties {
    val isExpandable: Boolean
        get() = false
    val isRememberedHeight: Boolean
        get() = false
    /**
     * Heights are kept per url.
     */
    fun getHeight(url: String): Int
    fun saveHeight(url: String, height: Int): Unit
}
