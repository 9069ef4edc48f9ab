/*
 * Home screen settings: per-widget configs, empty by default, and an optional news URL.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.home

data class HomeScreenConfigData(
    val widgetsConfig: List<HomeWidgetConfigData> = emptyList(),
    val mozzartNewsUrl: String? = null
)
