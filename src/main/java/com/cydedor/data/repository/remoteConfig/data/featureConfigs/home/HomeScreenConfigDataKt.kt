/*
 * Converts home screen config data into its entity form, converting each widget config in turn.
 */
@file:JvmName("HomeScreenConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs.home

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.HomeScreenConfigEntity

/**
 * Widgets keep list order; an empty list yields an empty entity list.
 */
internal fun HomeScreenConfigData.toEntity() = HomeScreenConfigEntity(
    widgetsConfig = widgetsConfig.map { it.toEntity() },
    mozzartNewsUrl = mozzartNewsUrl
)
