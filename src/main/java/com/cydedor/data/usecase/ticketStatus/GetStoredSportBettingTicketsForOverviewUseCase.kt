/*
 * Builds bets-overview items for stored sport betting tickets: it fetches them through
 * GetStoredSportBettingTicketsUseCase, maps each status to a MyBetsItem with
 * TicketStatusDataToMyBetsItemMapper, and keeps the lookup's error on failure.
 */
package com.cydedor.data.usecase.ticketStatus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStoredSportBettingTicketsForOverviewUseCase @Inject constructor(
    private val getStoredSportBettingTicketsUseCase: GetStoredSportBettingTicketsUseCase,
    private val ticketStatusDataToMyBetsItemMapper: TicketStatusDataToMyBetsItemMapper
) : ParameterlessUseCase<List<MyBetsItem>> {
    override suspend fun execute(): Result<List<MyBetsItem>, UIError> {
        val ticketStatusesResult = getStoredSportBettingTicketsUseCase.execute()

        return if (ticketStatusesResult.isSuccess) {
            val ticketStatuses = ticketStatusesResult.data
            // Mapping is one to one and keeps order, so an empty stored list becomes an empty
            // successful result.
            val myBetsItems: List<MyBetsItem> = ticketStatuses.map { status ->
                ticketStatusDataToMyBetsItemMapper.map(status)
            }
            Result.success(myBetsItems)
        } else {
            // Rewrapped because the error result must carry the list-of-MyBetsItem type.
            Result.error(ticketStatusesResult.error)
        }
    }
}
