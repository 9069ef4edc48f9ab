@file:JvmName("ClearCacheConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.ClearCacheConfigData

/**
 * An absent marker becomes an empty string.
 */
fun ClearCacheConfigEntity.toData(): ClearCacheConfigData = ClearCacheConfigData(
    clearAndroid = clearAndroid.orEmpty(),
)
