/*
 * Loads the list of saved fast tickets that the repository reports as playable, taking no
 * parameters and adding no filtering beyond what the repository does.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.fastTickets

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadSavedPlayableFastTicketsUseCase @Inject constructor(val predefinedTicketsRepository: IPredefinedTicketsRepository) :
    ParameterlessUseCase<List<PredefinedTicketData>> {
    /**
     * The repository result is returned as is, so callers handle both success and UIError.
     */
    override suspend fun execute(): Result<List<PredefinedTicketData>, UIError> =
        predefinedTicketsRepository.loadPlayableFastTickets()
}
