/*
 * Returns the stored ticket statuses for both sport betting ticket types. It passes their two
 * cache keys together to the repository. Nothing is filtered or mapped here.
 */
package com.cydedor.data.usecase.ticketStatus

import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStoredSportBettingTicketsUseCase @Inject constructor(
    private val ticketStatusRepository: ITicketStatusRepository
) : ParameterlessUseCase<List<TicketStatusData>> {
    /**
     * Both cache keys go in one list, so a single repository call covers both types.
     */
    override suspend fun execute() = ticketStatusRepository.getAllTicketStatusesForTypes(
        listOf(
            TicketType.SPORT_BETTING.ticketStatusCacheKey,
            TicketType.UBER_SPORT_BETTING.ticketStatusCacheKey
        )
    )
}
