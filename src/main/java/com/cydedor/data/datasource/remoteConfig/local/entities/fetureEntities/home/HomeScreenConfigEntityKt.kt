@file:JvmName("HomeScreenConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeScreenConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeWidgetConfigData

/**
 * Maps each widget in list order.
 */
fun HomeScreenConfigEntity.toData(): HomeScreenConfigData = HomeScreenConfigData(
    widgetsConfig = widgetsConfig.map {
        // Each field is copied as it stands. A null name or order stays null, and no entry is
        // dropped, sorted or merged here.
        HomeWidgetConfigData(name = it.name, order = it.order, enabled = it.enabled)
    },
    mozzartNewsUrl = mozzartNewsUrl,
)
