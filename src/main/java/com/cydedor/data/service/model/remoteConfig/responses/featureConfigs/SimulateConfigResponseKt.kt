/*
 * Converts a decoded simulate config response into its data and entity forms, which differ only in
 * handling a missing enabled flag.
 */
@file:JvmName("SimulateConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.SimulateConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.SimulateConfigData

/**
 * A null enabled flag becomes false; URLs pass through, null included.
 */
fun SimulateConfigResponse.toData(): SimulateConfigData = SimulateConfigData(
    simulateEnabled = simulateEnabled ?: false,
    simulateIframeUrl = simulateIframeUrl,
    simulateGatewayUrl = simulateGatewayUrl,
    simulateInfoUrl = simulateInfoUrl,
    simulateImageURL = simulateImageURL
)

/**
 * Passes simulateEnabled unchanged, so null stays null.
 */
fun SimulateConfigResponse.toEntity(): SimulateConfigEntity = SimulateConfigEntity(
    simulateEnabled = simulateEnabled,
    simulateIframeUrl = simulateIframeUrl,
    simulateGatewayUrl = simulateGatewayUrl,
    simulateInfoUrl = simulateInfoUrl,
    simulateImageURL = simulateImageURL
)
