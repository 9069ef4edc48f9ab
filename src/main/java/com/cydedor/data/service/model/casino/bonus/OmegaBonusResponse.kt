/*
 * Holds a list of bonus entries decoded or encoded through kotlinx.serialization.
 */
package com.cydedor.data.service.model.casino.bonus

import kotlinx.serialization.Serializable

@Serializable
data class OmegaBonusResponse(
    val bonusList: List<OmegaBonusInfoResponse>
)
