package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * One jackpot of the lobby's jackpot map: its total and the values of its levels.
 */
@Serializable
data class CasinoOfferJackpotResponse(
    val total: String? = null,
    val jackpotValues: List<CasinoJackpotValueResponse>? = null
)
