/*
 * Maps simulate settings to the stored entity; Java callers reach it as the SimulateConfigDataKt
 * class.
 */
@file:JvmName("SimulateConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.SimulateConfigEntity

/**
 * Copies all five fields unchanged, so null URLs stay null.
 */
fun SimulateConfigData.toEntity() = SimulateConfigEntity(
    simulateEnabled = simulateEnabled,
    simulateIframeUrl = simulateIframeUrl,
    simulateGatewayUrl = simulateGatewayUrl,
    simulateInfoUrl = simulateInfoUrl,
    simulateImageURL = simulateImageURL
)
