package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.home

import kotlinx.serialization.Serializable

/**
 * One entry of the homeWidgets array: the widget name (see WidgetNames), its position and whether
 * it is shown.
 */
@Serializable
data class HomeWidgetConfigResponse(
    val name: String? = null,
    val order: Int? = null,
    val enabled: Boolean = false
)
