/*
 * Holds the simulate settings that kotlinx.serialization reads and writes, each one optional.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode without error.
 */
@Serializable
data class SimulateConfigEntity(
    val simulateEnabled: Boolean? = null,
    val simulateIframeUrl: String? = null,
    val simulateGatewayUrl: String? = null,
    val simulateInfoUrl: String? = null,
    val simulateImageURL: String? = null,
)
