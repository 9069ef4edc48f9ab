/*
 * Serializable ranking reply wrapping a player list, which decodes as null when the players field
 * is absent.
 */
package com.cydedor.data.service.model.betrace.rankings

import com.cydedor.data.service.model.betrace.BetRaceRankResponse
import kotlinx.serialization.Serializable

@Serializable
data class BetRaceRankingsResponse(
    val players: List<BetRaceRankResponse>? = null
)
