/*
 * Immutable snapshot of the navigation UI: bar visibility, current route, home data and remote
 * navigation config. The defaults show both bars, with tabs that have no icons.
 */
package com.cydedor.commonui.ui.navigation

import com.cydedor.commonui.ui.navigation.menu.builder.HomeNavigationData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationConfigData

data class NavigationViewState(
    val isTopNavigationVisible: Boolean = true,
    val isTabNavigationVisible: Boolean = true,
    val currentRoute: NavigationRoute? = null,
    val homeNavigationData: HomeNavigationData? = null,
    val navigationConfig: NavigationConfigData? = null,
    val isTabNavigationWithIcons: Boolean = false
)
