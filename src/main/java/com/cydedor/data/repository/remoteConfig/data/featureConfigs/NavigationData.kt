/*
 * Pairs one route with an optional list of URLs, null by default.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class NavigationData(
    val route: String,
    val urls: List<String>? = null
)
