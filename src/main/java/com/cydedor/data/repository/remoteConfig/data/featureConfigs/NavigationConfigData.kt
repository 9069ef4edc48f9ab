/*
 * Holds the list of navigation deep-link entries, with no default.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class NavigationConfigData(
    val navigationDeepLinks: List<NavigationData>
)
