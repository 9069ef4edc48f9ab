/*
 * Groups a ticket's round, row count, fixed stake and payout with matches.
 */
package com.cydedor.data.repository.jackpotmillionaire.data

data class PredefinedTicketData(
    val id: Long,
    val roundId: Long,
    val totalRows: Int,
    val fixedStake: Double,
    val fixedPayout: Double,
    val matchList: List<MatchItemData>
)
