/*
 * Maps each repository result to a TicketSimulateData and passes it downstream. On success it
 * keeps only approved selections and derives combined odds, a non-empty flag, a count and the
 * event ids. A failure becomes a success holding a default TicketSimulateData, so errors are not
 * forwarded.
 */
package com.cydedor.commonui.ui.simulazzia.usecase

import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.sport.externalGames.simulate.models.TicketSimulateData

import kotlinx.coroutines.flow.FlowCollector

class TicketSimulateCollector(
    private val collector: FlowCollector<Result<TicketSimulateData, UIError>>,
    private val useCase: SimulateTicketUseCase
) : FlowCollector<Result<SimulateTicketData, UIError>> {
    override suspend fun emit(value: Result<SimulateTicketData, UIError>) {
        collector.emit(
            if (value.isSuccess) {
                // Null selections act as an empty list, which gives odds of 1.0 with a ticket or
                // 0.0 without, false and 0.
                val resultList = value.data.selections?.filter { it.isApproved } ?: emptyList()
                // The draft ticket is fetched again on every successful emission, so the odds use
                // the ticket as it is at that moment.
                val draftTicket = useCase.sportBetBackend.getDraftTicket()
                val eventIds = resultList.map { it.eventId }
                Result.success(
                    TicketSimulateData(
                        useCase.calculateCombinedOdds(
                            eventIds,
                            draftTicket
                        ),
                        !resultList.isEmpty(),
                        resultList.size,
                        eventIds
                    )
                )
            } else Result.success(TicketSimulateData())
        )
    }
}
