/*
 * Serializable request model whose only field is the integer market id.
 */
package com.cydedor.data.service.model.remoteConfig

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfigRequest(
    val marketId: Int
)
