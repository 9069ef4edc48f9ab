/*
 * Serializable ticket row whose helpers take the first subgame of the first original or
 * replacement odds entry, and return null when either is missing.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

@Serializable
data class ShareRowResponse(
    val id: Long?=null,
    val rowNumber: Int?=null,
    val telebetMatch: TelebetMatchResponse?=null,
    val odds: List<ShareOddResponse>? = null,
    val newOdds: List<ShareOddResponse>? = null
){
    /**
     * Gives the same result as oldOdd(), read from the original odds list.
     */
    fun currentOdd(): ShareBettingSubgameResponse? { return oldOdd() }

    fun newOdd():ShareBettingSubgameResponse?{
        val newShareOdd = newOdds?.firstOrNull()
        return newShareOdd?.odds?.firstOrNull()
    }

    fun oldOdd():ShareBettingSubgameResponse?{
        val oldShareOdd = odds?.firstOrNull()
        return oldShareOdd?.odds?.firstOrNull()
    }
}
