/*
 * Carries simulate feature settings decoded with kotlinx.serialization; every field defaults to
 * null, so missing keys still decode.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

@Serializable
data class SimulateConfigResponse(
    val simulateEnabled: Boolean? = null,
    val simulateIframeUrl: String? = null,
    val simulateGatewayUrl: String? = null,
    val simulateInfoUrl: String? = null,
    val simulateImageURL: String? = null
)
