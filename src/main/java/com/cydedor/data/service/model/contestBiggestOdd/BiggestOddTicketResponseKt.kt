/*
 * Turns decoded ticket responses into repository data: the ticket mapping calls the sum mapping
 * and derives a currency from the same nested country id.
 */
@file:JvmName("BiggestOddTicketResponseKt")

package com.cydedor.data.service.model.contestBiggestOdd

import com.cydedor.data.repository.biggestOddContest.BiggestOddTicketData
import com.cydedor.data.repository.biggestOddContest.SumData
import com.cydedor.data.utility.contestsCountryIdToCurrency

/**
 * Rank is one-based from the caller's index, so index 0 gives rank 1. Currency is null whenever
 * sum, its country or the country id is null.
 */
fun BiggestOddTicketResponse.toData(index: Int) = BiggestOddTicketData(
    rank = index + 1,
    ticketId = ticketId,
    tid = tid,
    totalOdd = totalOdd,
    lcMemberId = lcMemberId,
    sum = sum?.toData(),
    rowNumber = rowNumber,
    rowNumberByRules = rowNumberByRules,
    totalOddByRules = totalOddByRules,
    time = time,
    date = date,
    prizeName = prizeName,
    prizeNameWinner = prizeNameWinner,
    currency = sum?.country?.id?.contestsCountryIdToCurrency()
)

/**
 * Keeps only the country's id, so a null country gives a null countryId.
 */
fun SumResponse.toData() = SumData(
    name = name,
    id = id,
    countryId = country?.id
)
