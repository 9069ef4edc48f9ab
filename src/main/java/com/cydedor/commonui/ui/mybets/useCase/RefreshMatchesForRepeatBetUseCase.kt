/*
 * Refreshes the odds on the shared draft ticket. It asks the backend for the offers matching the
 * ticket's event ids and writes them back into SportBetTicket, keyed by match number.
 * HandleRepeatBetUseCase runs it right after populating the ticket, so the new rows are the ones
 * refreshed.
 */
package com.cydedor.commonui.ui.mybets.useCase

import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.dto.sportoffer.SportOfferFilter

/**
 * Refresh matches from server to ensure latest odds
 */
class RefreshMatchesForRepeatBetUseCase(
    private val sportBetTicket: SportBetTicket,
    private val sportBetBackend: SportBetBackend
) : ParameterlessUseCase<Unit> {
    override suspend fun execute(): Result<Unit, UIError> {

        val draftTicket = sportBetTicket.draftTicket.value
        val filter = SportOfferFilter()
        filter.fromTime = System.currentTimeMillis()
        // An empty draft ticket gives an empty matchIds list, and the request is still sent.
        filter.matchIds = draftTicket.rows.map { it.eventId }
        val request = SportsRequest(
            sportOfferFilter = filter,
            nextPath = "/matches"
        )
        val offerHolder = sportBetBackend.getInnerOffer(request)
        // If two items share a matchNumber, associateBy keeps the last one.
        val newOdds = offerHolder.items.associateBy { it.matchNumber }

        sportBetTicket.updateDraftTicketOdds(newOdds.toMutableMap())
        // Success is returned whatever the offer contained, while an exception from getInnerOffer
        // propagates to the caller.
        return Result.success(Unit)
    }
}
