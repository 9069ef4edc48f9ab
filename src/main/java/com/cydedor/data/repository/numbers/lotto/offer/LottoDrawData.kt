/*
 * One lotto draw with non-null fields, built by LottoCompleteOfferResponseMapper from a
 * LottoDrawResponse.
 */
package com.cydedor.data.repository.numbers.lotto.offer

data class LottoDrawData(
    val eventId: Long,
    val gameId: Int,
    val name: String,
    val time: Long,
    val allowBetTimeBefore: Int,
    val extraRoundCode: String
)
