/*
 * Maps the serialized ticket-share entity into the repository's data model.
 */
@file:JvmName("TicketShareConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData

/**
 * Arguments are positional, so their order must match TicketShareConfigData's constructor; a null
 * odds flag becomes false.
 */
fun TicketShareConfigEntity.toData() =
    TicketShareConfigData(
        isSharecodeVisible,
        sharingShareCodeBaseUrl,
        sharingStatusBaseUrl,
        isMozzAppVisible,
        calculateTotalOddForOldShareCode ?: false
    )
