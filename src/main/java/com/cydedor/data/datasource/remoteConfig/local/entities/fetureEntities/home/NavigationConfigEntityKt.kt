/*
 * Converts a decoded navigation config into the repository's NavigationConfigData.
 */
@file:JvmName("NavigationConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationConfigData

/**
 * Each entry is mapped in list order, and an empty list yields an empty one.
 */
fun NavigationConfigEntity.toData(): NavigationConfigData {
    return NavigationConfigData(
        this.navigation.map { it.toData() }
    )
}
