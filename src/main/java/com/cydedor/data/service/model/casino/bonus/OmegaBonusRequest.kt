package com.cydedor.data.service.model.casino.bonus

import kotlinx.serialization.Serializable

/**
 * Asks for the user's casino (Omega) bonuses in the given statuses.
 */
@Serializable
data class OmegaBonusRequest(
    val userId: Int,
    val omegaSessionKey: String,
    val statuses: List<String>
)
