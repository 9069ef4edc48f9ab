package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Null default lets decoding succeed when the key is absent.
 */
@Serializable
data class ClearCacheConfigEntity(
    val clearAndroid: String? = null,
)
