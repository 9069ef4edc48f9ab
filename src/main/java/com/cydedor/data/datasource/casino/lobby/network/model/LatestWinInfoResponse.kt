/*
 * Carries one latest-win record decoded by kotlinx.serialization; every field defaults to null, so
 * a payload missing any key still decodes.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LatestWinInfoResponse(
    val gameId: Long? = null,
    val amountWonByCurrency: AmountWonByCurrencyResponse? = null,
    val playerName: String? = null,
    val level: String? = null,
)
