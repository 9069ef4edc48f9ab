package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home

import kotlinx.serialization.Serializable

/**
 * Home widgets and the news URL; an absent config yields no widgets and a null URL.
 */
@Serializable
data class HomeScreenConfigEntity(
    val widgetsConfig: List<HomeWidgetConfigEntity> = emptyList(),
    val mozzartNewsUrl: String? = null,
)
