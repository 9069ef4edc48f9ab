package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home

import kotlinx.serialization.Serializable

/**
 * One entry of the homeWidgets list; a widget without an enabled value counts as disabled.
 */
@Serializable
data class HomeWidgetConfigEntity(
    val name: String? = null,
    val order: Int? = null,
    val enabled: Boolean = false,
)
