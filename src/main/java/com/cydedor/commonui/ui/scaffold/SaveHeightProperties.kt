/*
 * Stores and looks up a height for each URL; the expandable and remembered-height flags default to
 * false.
 */
package com.cydedor.commonui.ui.scaffold

interface SaveHeightProperties {
    fun isExpandable(): Boolean = false
    fun isRememberedHeight(): Boolean = false
    fun getHeight(url: String): Int
    fun saveHeight(url: String, height: Int): Unit
}
