/*
 * Ticket-sharing settings decoded from stored remote config through kotlinx.serialization.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Defaults cover missing keys, and the nullable odds flag also accepts an explicit null.
 */
@Serializable
data class TicketShareConfigEntity(
    val isSharecodeVisible: Boolean = false,
    val sharingShareCodeBaseUrl: String? = null,
    val sharingStatusBaseUrl: String? = null,
    val isMozzAppVisible: Boolean = false,
    val calculateTotalOddForOldShareCode: Boolean? = false
)
