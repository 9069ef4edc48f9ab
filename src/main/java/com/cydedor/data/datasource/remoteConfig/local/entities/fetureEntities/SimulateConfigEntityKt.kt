/*
 * Maps the serializable entity onto SimulateConfigData, resolving only the enabled flag.
 */
@file:JvmName("SimulateConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.SimulateConfigData

fun SimulateConfigEntity.toData(): SimulateConfigData {
    // A null enabled flag becomes false; the four URLs pass through unchanged and may stay null.
    return SimulateConfigData(
        simulateEnabled ?: false,
        simulateIframeUrl,
        simulateGatewayUrl,
        simulateInfoUrl,
        simulateImageURL
    )
}
