/*
 * Immutable record of one bet race ticket: pay-in time, odd, points, ids, live flag, user, formula
 * and status.
 */
package com.cydedor.data.repository.betrace.statistic

data class BetRaceTicketItemData(
        val dateObject: String,
        val payInTime: String,
        val ticketOdd: Double,
        val points: Double,
        val ticketStatusId: Long,
        val tid: Long,
        val isLivebet: Boolean,
        val username: String,
        val formula: String,
        val ticketStatus: BetraceTicketStatus)
