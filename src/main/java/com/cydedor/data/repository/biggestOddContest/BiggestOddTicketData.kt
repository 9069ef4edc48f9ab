/*
 * Immutable per-ticket record: non-null numeric fields default to zero, and time, sum and every
 * text field default to null, so a no-argument instance is blank.
 */
package com.cydedor.data.repository.biggestOddContest

data class BiggestOddTicketData(
    val rank: Int = 0,
    val ticketId: String?= null,
    val tid: Long = 0,
    val totalOdd: Double = 0.0,
    val lcMemberId: Long = 0,
    val sum: SumData? = null,
    val rowNumber: Int = 0,
    val rowNumberByRules: Int = 0,
    val totalOddByRules: Double = 0.0,
    val time: Long? = null,
    val date: String? = null,
    val prizeName: String? = null,
    val prizeNameWinner: String? = null,
    val currency: String? = null,
)
