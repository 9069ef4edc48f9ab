package com.cydedor.data.datasource.liveCasino.games.network.model

import kotlinx.serialization.Serializable

/**
 * The live casino games payload; a missing list decodes as empty.
 */
@Serializable
data class LiveCasinoGamesHolderResponse(
    val games: List<LiveCasinoGameResponse> = emptyList()
)
