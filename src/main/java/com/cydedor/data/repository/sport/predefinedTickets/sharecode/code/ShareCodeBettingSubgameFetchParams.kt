/*
 * Holds one share-code betting subgame. Game and subgame ids, odd and special odd value are
 * required, while name and description are optional.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

data class ShareCodeBettingSubgameFetchParams(
    val bettingGameId: Long,
    val bettingSubGameId: Long,
    val bettingSubGameName: String? = null,
    val odd: String,
    val specialOddValue: String,
    val bettingSubGameDesc: String? = null
)
