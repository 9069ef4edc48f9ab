/*
 * One widget's settings: optional name and order, with enabled defaulting to false.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.home

class HomeWidgetConfigData(
    val name: String? = null,
    val order: Int? = null,
    val enabled: Boolean = false
)
