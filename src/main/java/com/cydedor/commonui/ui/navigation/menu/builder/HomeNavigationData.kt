/*
 * Holds the three route lists the home navigation is built from: side menu grid entries, side menu
 * list entries and tab entries.
 */
package com.cydedor.commonui.ui.navigation.menu.builder

import com.cydedor.commonui.ui.navigation.NavigationRoute

data class HomeNavigationData(
    val sideMenuGridItems: List<NavigationRoute>,
    val sideMenuListItems: List<NavigationRoute>,
    val tabsItems: List<NavigationRoute>,
)
