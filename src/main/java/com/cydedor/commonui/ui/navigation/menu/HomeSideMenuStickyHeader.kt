/*
 * Draws a ScrollingShadow as the sticky header item of the home side menu list.
 */
package com.cydedor.commonui.ui.navigation.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.base.ScrollingShadow

@Composable
fun LazyItemScope.HomeSideMenuStickyHeader(index: Int) {
    ScrollingShadow()
}
