/*
 * Callbacks for the live header: switch or query the shown tab, and toggle favourite.
 */
package com.cydedor.commonui.ui.screens.livebet

interface LiveHeaderActions {
    fun displayHeaderView(header: HeaderView)
    fun currentHeaderView(): HeaderView
    fun toggleFavourite()
}
