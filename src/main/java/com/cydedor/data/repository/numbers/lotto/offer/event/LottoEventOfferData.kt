/*
 * Holds one lotto event's settings, odd values and winning numbers. LottoOfferEventResponseMapper
 * fills any absent response field with zero or an empty value, so a zero here can also mean the
 * data was missing.
 */
package com.cydedor.data.repository.numbers.lotto.offer.event

data class LottoEventOfferData(
    val eventId: Long,
    val gameId: Long,
    val name: String,
    val time: Long,
    val extraRoundCode: String,
    val ballsTotalNumber: Long,
    val ballsToDraw: Long,
    val ballsToBet: Long,
    val allowBetTimeBefore: Long,
    val ballsToPick: Long,
    val oddValues: List<LottoOddValueData>,
    val winerNumbers: List<LottoNumberData>
)
