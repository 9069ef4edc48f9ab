/*
 * One match on a ticket: teams, league, start time in raw and formatted form, optional scores, its
 * odds and the selected odd's id.
 */
package com.cydedor.data.repository.jackpotmillionaire.data

data class MatchItemData(
    val id: Long,
    val matchNumber: Int,
    val imageUrl: String,
    val leagueName: String,
    val startTimeMillis: Long,
    val formatedDateTime: String,
    val homeTeam: String,
    val awayTeam: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val selectedOddId: Long?,
    val odds: List<OddItem>
)
