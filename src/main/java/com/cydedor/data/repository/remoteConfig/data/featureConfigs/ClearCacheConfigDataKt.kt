/*
 * Builds ClearCacheConfigEntity from clearAndroid by position, so the value goes to the entity's
 * first constructor parameter.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.ClearCacheConfigEntity

fun ClearCacheConfigData.toEntity(): ClearCacheConfigEntity {
    return ClearCacheConfigEntity(clearAndroid)
}
