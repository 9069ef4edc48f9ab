/*
 * Deletes one saved fast ticket by passing its string key straight to the predefined tickets
 * repository, as a singleton use case.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.fastTickets

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteSavedFastTicketUseCase @Inject constructor(private val predefinedTicketsRepository: IPredefinedTicketsRepository) :
    ParameterizedUseCase<String, Unit> {
    /**
     * The repository's result, either success or UIError, is returned unchanged, with no mapping
     * here.
     */
    override suspend fun execute(params: String): Result<Unit, UIError> =
        predefinedTicketsRepository.deleteSavedFastTicket(params)
}
