/*
 * Converts a decoded ticket-share response into a data model and a local entity, copying each
 * field across by name.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TicketShareConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData

/**
 * A null calculateTotalOddForOldShareCode, which an explicit JSON null can produce, becomes false
 * here.
 */
fun TicketShareConfigResponse.toData() = TicketShareConfigData(
    isSharecodeVisible = isSharecodeVisible,
    sharingShareCodeBaseUrl = sharingShareCodeBaseUrl,
    sharingStatusBaseUrl = sharingStatusBaseUrl,
    isMozzAppVisible = isMozzAppVisible,
    calculateTotalOddForOldShareCode = calculateTotalOddForOldShareCode ?: false,
)

/**
 * Unlike toData, the nullable flag is passed through unchanged, so the entity can hold null.
 */
fun TicketShareConfigResponse.toEntity() = TicketShareConfigEntity(
    isSharecodeVisible = isSharecodeVisible,
    sharingShareCodeBaseUrl = sharingShareCodeBaseUrl,
    sharingStatusBaseUrl = sharingStatusBaseUrl,
    isMozzAppVisible = isMozzAppVisible,
    calculateTotalOddForOldShareCode = calculateTotalOddForOldShareCode,
)
