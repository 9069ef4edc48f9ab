/*
 * Returns the saved share-code tickets that the repository reports as playable, passing its result
 * through unchanged. GetSavedPlayableShareCodeTicketsForOverviewUseCase calls this and maps the
 * list into overview items.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSavedPlayableShareCodeTicketsUseCase @Inject constructor(private val predefinedTicketsRepository: IPredefinedTicketsRepository): ParameterlessUseCase<List<PredefinedTicketData>> {
    /**
     * Choosing which saved tickets count as playable is left to the repository. An error result is
     * forwarded without change.
     */
    override suspend fun execute(): Result<List<PredefinedTicketData>, UIError> =
        predefinedTicketsRepository.loadPlayableSavedShareCodeTickets()
}
