/*
 * Turns the repository's stream of simulated ticket selections into ticket summaries: execute
 * wraps observeSimulateRows in a TicketSimulateFlow, and that flow's collector calls back into
 * this use case for the draft ticket and the combined odds.
 */
package com.cydedor.commonui.ui.simulazzia.usecase

import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.models.TicketSimulateData
import com.cydedor.models.tickets.DraftTicket

import kotlinx.coroutines.flow.Flow

class SimulateTicketUseCase(
    private val externalGamesRepository: ISportBetExternalGamesRepository,
    internal val sportBetBackend: SportBetBackend
) : ParameterlessFlowUseCase<TicketSimulateData> {
    override suspend fun execute(): Flow<Result<TicketSimulateData, UIError>> {
        return TicketSimulateFlow(externalGamesRepository.observeSimulateRows(), this)
    }

    // Product of the odds of the ticket rows whose match id is among eventIds
    internal fun calculateCombinedOdds(
        eventIds: List<Long>,
        ticket: DraftTicket?
    ): Double {
        // A missing ticket gives 0.0, but a ticket with no matching rows gives the fold's seed of
        // 1.0; matched odds of 1.5 and 2.0 give 3.0.
        return if(ticket == null)
            0.0
        else
            ticket.rows.filter { eventIds.contains(it.match.id.toLong()) }.map {
                it.bettingSubGameValue
            }.fold(1.0) { acc, d -> acc * d }
    }
}
