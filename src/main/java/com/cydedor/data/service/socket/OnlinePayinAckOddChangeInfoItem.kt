/*
 * Pairs an odd's old and new value with its match and bet status.
 */
package com.cydedor.data.service.socket

data class OnlinePayinAckOddChangeInfoItem(
    val oddId: Long,
    val matchId: Long,
    val oddValue: Double,
    val newOddValue: Double,
    val betStatus: BetStatus,
)
