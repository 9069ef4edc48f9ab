/*
 * Serializable lobby payload carrying widgets, widget ids, games and jackpots keyed by string.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to empty, so a payload missing a key still decodes; individual jackpot
 * values may be null.
 */
@Serializable
data class CasinoLobbyResponse(
    val widgets: List<CasinoWidgetResponse> = arrayListOf(),
    val widgetsIds: List<Int> = arrayListOf(),
    val games: List<CasinoGameResponse> = arrayListOf(),
    val jackpotMap: Map<String, CasinoOfferJackpotResponse?> = linkedMapOf()
)
