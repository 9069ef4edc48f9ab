/*
 * Serializable navigation entry whose fields both default to null, so either may be omitted.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

@Serializable
data class NavigationResponse (
    val route: String? = null,
    val urls: List<String>? = null
)
