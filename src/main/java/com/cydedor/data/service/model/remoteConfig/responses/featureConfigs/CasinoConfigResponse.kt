/*
 * Holds the deserialized casino config; absent URLs become null and quest availability false.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

@Serializable
data class CasinoConfigResponse(
    val casinoBaseUrl: String? = null,
    val refererUrl: String? = null,
    val isQuestAvailable: Boolean = false
)
