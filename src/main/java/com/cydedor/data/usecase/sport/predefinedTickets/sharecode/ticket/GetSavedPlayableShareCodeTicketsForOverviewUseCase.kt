/*
 * Builds the list of items for a bets overview from saved playable share-code tickets. It loads
 * the tickets and, only if that succeeds, reads the currency once. It then maps each ticket
 * together with that currency into a MyBetsItem. A failed ticket load is returned as an error, but
 * a failed currency load never fails the result.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketDataToMyBetsItemMapper
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSavedPlayableShareCodeTicketsForOverviewUseCase @Inject constructor(private val getSavedPlayableShareCodeTicketsUseCase: GetSavedPlayableShareCodeTicketsUseCase,
                                                                             private val predefinedTicketDataToMyBetsItemMapper: PredefinedTicketDataToMyBetsItemMapper,
                                                                             private val getCurrencyUseCase: GetCurrencyUseCase): ParameterlessUseCase<List<MyBetsItem>> {
    override suspend fun execute(): Result<List<MyBetsItem>, UIError> {
        val ticketsResult = getSavedPlayableShareCodeTicketsUseCase.execute()
        return if(ticketsResult.isSuccess){
            // The currency is read only after the tickets load successfully, so a ticket error
            // skips this call. The one value is shared by every mapped item.
            val currency = getCurrency()
            Result.success(ticketsResult.data.map {
                predefinedTicketDataToMyBetsItemMapper.map(it, currency)
            })
        } else{
            // The error from the ticket load is rewrapped as it is. An empty ticket list still
            // succeeds, with an empty item list.
            Result.error(ticketsResult.error)
        }
    }

    // Falls back to an empty currency when it cannot be loaded
    private suspend fun getCurrency(): String {
        val result = getCurrencyUseCase.execute()
        // For example, if the currency lookup errors, every item is mapped with "" as its
        // currency.
        return if(result.isSuccess){
            result.data
        } else{
            ""
        }
    }
}
