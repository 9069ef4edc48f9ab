/*
 * Copies a widget config's name, order and enabled flag into the matching entity type.
 */
@file:JvmName("HomeWidgetConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs.home

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.HomeWidgetConfigEntity

/**
 * Null name or order passes through unchanged, with no defaults applied.
 */
internal fun HomeWidgetConfigData.toEntity() = HomeWidgetConfigEntity(
    name = this.name,
    order = this.order,
    enabled = this.enabled
)
