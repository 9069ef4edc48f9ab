@file:JvmName("ClearCacheConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.ClearCacheConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.ClearCacheConfigData

/**
 * A missing clearAndroid becomes an empty string, so the compared marker is never null.
 */
fun ClearCacheConfigResponse.toData(): ClearCacheConfigData = ClearCacheConfigData(clearAndroid.orEmpty())

fun ClearCacheConfigResponse.toEntity(): ClearCacheConfigEntity = ClearCacheConfigEntity(clearAndroid.orEmpty())
