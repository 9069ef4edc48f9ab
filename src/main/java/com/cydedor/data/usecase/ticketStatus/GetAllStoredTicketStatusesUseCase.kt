/*
 * Returns every ticket status the ticket status repository holds, passing its result or error
 * through unchanged.
 */
package com.cydedor.data.usecase.ticketStatus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.ticketStatus.GetTicketStatusParams
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAllStoredTicketStatusesUseCase @Inject constructor(
    private val getTicketStatusRepository: ITicketStatusRepository
) : ParameterizedUseCase<GetTicketStatusParams, List<TicketStatusData>> {
    /**
     * No ticket-type filter is applied here, unlike GetStoredLottoTicketsUseCase, which restricts
     * the query to the lotto cache key.
     */
    override suspend fun execute(params: GetTicketStatusParams): Result<List<TicketStatusData>, UIError> =
        getTicketStatusRepository.getAllTicketStatuses()
}
