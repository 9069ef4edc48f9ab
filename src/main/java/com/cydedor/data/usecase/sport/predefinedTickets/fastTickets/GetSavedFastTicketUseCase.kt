/*
 * Fetches one saved fast ticket, identified by a string, as PredefinedTicketData by delegating to
 * the predefined tickets repository; the use case adds no logic of its own.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.fastTickets

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSavedFastTicketUseCase @Inject constructor(private val predefinedTicketsRepository: IPredefinedTicketsRepository) :
    ParameterizedUseCase<String, PredefinedTicketData> {
    /**
     * Any failure arrives as the repository's UIError and is passed through untouched.
     */
    override suspend fun execute(params: String): Result<PredefinedTicketData, UIError> =
        predefinedTicketsRepository.getSavedFastTicket(params)
}
