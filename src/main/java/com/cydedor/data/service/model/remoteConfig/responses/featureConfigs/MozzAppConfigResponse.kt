/*
 * Serializable model with one required Boolean, so decoding fails when the field is absent.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

@Serializable
data class MozzAppConfigResponse(
    val isMozzAppVisible: Boolean
)
