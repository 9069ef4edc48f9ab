package com.cydedor.data.service.model.casino.bonus

import kotlinx.serialization.Serializable

/**
 * Outcome of a bonus cancellation; absent keys decode as empty strings.
 */
@Serializable
data class CancelOmegaBonusResponse(
    val status: String = "",
    val message: String = ""
)
