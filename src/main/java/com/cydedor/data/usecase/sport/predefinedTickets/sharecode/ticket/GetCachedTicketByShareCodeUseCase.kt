/*
 * Looks up a ticket stored earlier under a share code. The code is passed straight to the
 * repository's saved-ticket lookup, and its success or error comes back unchanged.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject

class GetCachedTicketByShareCodeUseCase @Inject constructor(private val predefinedTicketsRepository: IPredefinedTicketsRepository): ParameterizedUseCase<String, PredefinedTicketData> {
    override suspend fun execute(params: String): Result<PredefinedTicketData, UIError> {
        // No locale or remote config is read here, unlike GetTicketByShareCodeUseCase.
        return predefinedTicketsRepository.getSavedShareCodeTicket(params)
    }
}
