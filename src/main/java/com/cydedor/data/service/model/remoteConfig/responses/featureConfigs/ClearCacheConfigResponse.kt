package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * The nested clearCacheConfig object; clearAndroid is the marker the app compares to decide
 * whether to clear its caches.
 */
@Serializable
data class ClearCacheConfigResponse(
    val clearAndroid: String? = null
)
