/*
 * Holds the ticket-sharing flags and base URLs and maps them into TicketShareConfigEntity. Flags
 * default to false and URLs default to null.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TicketShareConfigEntity

data class TicketShareConfigData(
    val isSharecodeVisible: Boolean = false,
    val sharingShareCodeBaseUrl: String? = null,
    val sharingStatusBaseUrl: String? = null,
    val isMozzAppVisible: Boolean = false,
    val calculateTotalOddForOldShareCode: Boolean = false,
)

/**
 * Arguments are positional, so reordering fields here or in the entity would silently swap the two
 * URLs or the flags.
 */
fun TicketShareConfigData.toEntity() = TicketShareConfigEntity(
    isSharecodeVisible,
    sharingShareCodeBaseUrl,
    sharingStatusBaseUrl,
    isMozzAppVisible,
    calculateTotalOddForOldShareCode
)
