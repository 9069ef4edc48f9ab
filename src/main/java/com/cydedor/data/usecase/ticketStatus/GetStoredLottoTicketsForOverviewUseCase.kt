/*
 * Turns stored lotto ticket statuses into MyBetsItem entries for the bets overview. It calls
 * GetStoredLottoTicketsUseCase, maps each status through TicketStatusDataToMyBetsItemMapper, and
 * forwards any lookup error.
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
class GetStoredLottoTicketsForOverviewUseCase @Inject constructor(
    private val getStoredLottoTicketsUseCase: GetStoredLottoTicketsUseCase,
    private val ticketStatusDataToMyBetsItemMapper: TicketStatusDataToMyBetsItemMapper
) : ParameterlessUseCase<List<MyBetsItem>> {
    override suspend fun execute(): Result<List<MyBetsItem>, UIError> {
        val ticketStatusesResult = getStoredLottoTicketsUseCase.execute()

        return if (ticketStatusesResult.isSuccess) {
            val ticketStatuses = ticketStatusesResult.data
            // Mapping is one to one and keeps order: three statuses give three items, and an empty
            // list gives an empty success.
            val myBetsItems: List<MyBetsItem> = ticketStatuses.map { status ->
                ticketStatusDataToMyBetsItemMapper.map(status)
            }
            Result.success(myBetsItems)
        } else {
            // The error is rewrapped because the success type differs from the lookup's.
            Result.error(ticketStatusesResult.error)
        }
    }
}
