/*
 * Reads the stored ticket statuses of lotto tickets only.
 */
package com.cydedor.data.usecase.ticketStatus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStoredLottoTicketsUseCase @Inject constructor(
    private val ticketStatusRepository: ITicketStatusRepository
) : ParameterlessUseCase<List<TicketStatusData>> {
    /**
     * The filter is a one-element list holding the LOTTO cache key, so statuses stored under other
     * type keys are excluded; the repository's result is returned as is.
     */
    override suspend fun execute(): Result<List<TicketStatusData>, UIError> =
        ticketStatusRepository.getAllTicketStatusesForTypes(listOf(TicketType.LOTTO.ticketStatusCacheKey))
}
