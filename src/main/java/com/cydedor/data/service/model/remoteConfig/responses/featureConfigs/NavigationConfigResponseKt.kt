/*
 * Turns the navigation wrapper into data and entity forms. Each form maps every entry through that
 * entry's own converter and drops the entries the converter returns as null.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.NavigationConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.NavigationEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationData

/**
 * A null list becomes an empty one, and entries without a route are dropped: three entries where
 * one has a null route give two deep links.
 */
fun NavigationConfigResponse.toData(): NavigationConfigData {
    return NavigationConfigData(
        navigationDeepLinks = navigation?.mapNotNull { it.toData() }
            ?:emptyList()
    )
}

/**
 * Uses the same filtering as toData, so both forms keep the same routes in the same order.
 */
fun NavigationConfigResponse.toEntity(): NavigationConfigEntity {
    return NavigationConfigEntity(
        navigation = navigation?.mapNotNull { it.toEntity() }
            ?:emptyList()
    )
}
