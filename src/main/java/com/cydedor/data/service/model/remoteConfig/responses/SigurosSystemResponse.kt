/*
 * One system-odds entry from the "sigurosOdds" array; absent fields take these defaults.
 */
package com.cydedor.data.service.model.remoteConfig.responses

import kotlinx.serialization.Serializable

@Serializable
data class SigurosSystemResponse(
    var system: Int = 0,
    var from: Int = 0,
    var odd: Double =0.0,
    var type: String? = null,
    var subgameId: Long = 0
)
