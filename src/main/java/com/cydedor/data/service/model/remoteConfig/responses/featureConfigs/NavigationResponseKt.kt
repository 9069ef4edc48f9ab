/*
 * Converts one navigation entry to data or entity form, returning null when it has no route.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.NavigationEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationData

/**
 * The urls list is passed through as is, even when null.
 */
fun NavigationResponse.toData(): NavigationData? {
    return route?.let {
        NavigationData(route = it, urls = urls)
    }
}

/**
 * Follows the same route check as toData.
 */
fun NavigationResponse.toEntity(): NavigationEntity? {
    return route?.let {
        NavigationEntity(route = it, urls = urls)
    }
}
