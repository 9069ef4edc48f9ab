/*
 * Holds ticket-sharing settings decoded by kotlinx.serialization, where each field has a default
 * so missing JSON keys decode as false or null.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

@Serializable
data class TicketShareConfigResponse(
    val isSharecodeVisible: Boolean = false,
    val sharingShareCodeBaseUrl: String? = null,
    val sharingStatusBaseUrl: String? = null,
    val isMozzAppVisible: Boolean = false,
    val calculateTotalOddForOldShareCode: Boolean? = false,
)
