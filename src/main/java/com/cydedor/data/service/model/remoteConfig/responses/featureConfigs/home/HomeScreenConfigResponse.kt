package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.home

import kotlinx.serialization.Serializable

/**
 * Home screen widgets in server order, and the news URL.
 */
@Serializable
data class HomeScreenConfigResponse(
    val homeWidgets: List<HomeWidgetConfigResponse> = emptyList(),
    val mozzartNewsUrl: String? = null
)
