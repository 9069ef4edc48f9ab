/*
 * Serializable wrapper holding a nullable list of navigation entries, each a NavigationResponse.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

@Serializable
data class NavigationConfigResponse(
    val navigation: List<NavigationResponse>?

)
