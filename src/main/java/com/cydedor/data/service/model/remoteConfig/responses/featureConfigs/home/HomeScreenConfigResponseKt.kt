@file:JvmName("HomeScreenConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.home

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.HomeScreenConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.HomeWidgetConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeScreenConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeWidgetConfigData

/**
 * Widgets keep server order. Their order values are copied, not applied, and an empty array gives
 * an empty list.
 */
fun HomeScreenConfigResponse.toData(): HomeScreenConfigData =
    HomeScreenConfigData(
        widgetsConfig = homeWidgets.map { it.toData() },
        mozzartNewsUrl = mozzartNewsUrl
    )

/**
 * Same mapping as toData; an absent news URL stays null.
 */
fun HomeScreenConfigResponse.toEntity(): HomeScreenConfigEntity =
    HomeScreenConfigEntity(
        widgetsConfig = homeWidgets.map { it.toEntity() },
        mozzartNewsUrl = mozzartNewsUrl
    )

/**
 * A widget without a name or order keeps null; enabled is false when absent.
 */
fun HomeWidgetConfigResponse.toData(): HomeWidgetConfigData =
    HomeWidgetConfigData(
        name = name,
        order = order,
        enabled = enabled
    )

fun HomeWidgetConfigResponse.toEntity(): HomeWidgetConfigEntity =
    HomeWidgetConfigEntity(
        name = name,
        order = order,
        enabled = enabled
    )
