/*
 * Ties a betting game id to its subgame list; the game name defaults to null.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

data class ShareCodeOddFetchParams(
    val bettingGameId: Long,
    val bettingGameName: String? = null,
    val odds: List<ShareCodeBettingSubgameFetchParams>,
)
