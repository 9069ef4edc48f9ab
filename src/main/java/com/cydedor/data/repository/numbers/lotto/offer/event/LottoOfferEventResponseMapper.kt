package com.cydedor.data.repository.numbers.lotto.offer.event

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lotto.offer.event.LottoEventOfferResponse

/**
 * Turns a nullable response into non-null data, so callers never null-check but cannot tell a
 * missing field from a real zero.
 */
class LottoOfferEventResponseMapper : Mapper<LottoEventOfferResponse, LottoEventOfferData> {
    // Override the map function of the Mapper interface
    override fun map(input: LottoEventOfferResponse): LottoEventOfferData {
        // Map the LottoEventOfferResponse object to a LottoEventOfferData object

        val eventId = input.eventId ?: 0L // If eventId is null, default to 0L
        // A zero id here means the field was missing, not a valid game.
        val gameId = input.gameId ?: 0L // If gameId is null, default to 0L
        val name = input.name ?: "" // If name is null, default to empty string
        val time = input.time ?: 0L // If time is null, default to 0L
        val extraRoundCode = input.extraRoundCode ?: "" // If extraRoundCode is null, default to empty string
        val ballsTotalNumber = input.ballsTotalNumber ?: 0L // If ballsTotalNumber is null, default to 0L
        val ballsToDraw = input.ballsToDraw ?: 0L // If ballsToDraw is null, default to 0L
        val ballsToBet = input.ballsToBet ?: 0L // If ballsToBet is null, default to 0L
        val allowBetTimeBefore = input.allowBetTimeBefore ?: 0L // If allowBetTimeBefore is null, default to 0L
        val ballsToPick = input.ballsToPick ?: 0L // If ballsToPick is null, default to 0L

        // Map the odd values from the LottoOddValueResponse objects to a list of LottoOddValueData objects
        val oddValues = input.oddValues?.map {
            // Items are mapped one to one, so list order and size match the response.
            LottoOddValueData(
                ballNumber = it.ballNumber ?: 0,
                value = it.value ?: 0.0
            )
        } ?: emptyList()

        // Map the winning numbers from the LottoNumberResponse objects to a list of LottoNumberData objects
        val winerNumbers = input.winerNumbers?.map {
            // A null list becomes empty rather than failing, so a response without results maps to
            // no winning numbers.
            LottoNumberData(
                color = it.color ?: "",
                ordinal = it.ordinal ?: 0,
                value = it.value ?: 0
            )
        } ?: emptyList()

        // Return a LottoEventOfferData object with the mapped data
        return LottoEventOfferData(
            eventId, gameId, name, time, extraRoundCode, ballsTotalNumber, ballsToDraw, ballsToBet,
            allowBetTimeBefore, ballsToPick, oddValues, winerNumbers
        )
    }
}
