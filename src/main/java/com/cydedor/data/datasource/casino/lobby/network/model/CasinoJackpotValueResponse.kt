/*
 * Holds one jackpot entry, with amount and level kept as raw strings.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let any key be missing from the input.
 */
@Serializable
data class CasinoJackpotValueResponse(
    val name: String? = null,
    val amount: String? = null,
    val level: String? = null
)
