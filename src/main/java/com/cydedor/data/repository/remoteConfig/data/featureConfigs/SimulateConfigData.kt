/*
 * Holds the simulate feature settings; with no arguments it is disabled and every URL is null.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class SimulateConfigData(
    val simulateEnabled: Boolean = false,
    val simulateIframeUrl: String? = null,
    val simulateGatewayUrl: String? = null,
    val simulateInfoUrl: String? = null,
    val simulateImageURL: String? = null
)
