/*
 * Pairs one contest period with its ranked list of ticket data.
 */
package com.cydedor.data.repository.biggestOddContest

data class ContestBiggestOddPeriodRangList(
    val period: ContestBiggestOddPeriodData,
    val rangList: List<BiggestOddTicketData>
)
