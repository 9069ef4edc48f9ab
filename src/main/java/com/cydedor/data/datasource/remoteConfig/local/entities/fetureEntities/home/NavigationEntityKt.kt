/*
 * Copies a navigation entry's route and URLs into NavigationData.
 */
@file:JvmName("NavigationEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationData

/**
 * Null urls pass through unchanged and do not become an empty list.
 */
fun NavigationEntity.toData(): NavigationData {
    return NavigationData(
        route, urls
    )
}
