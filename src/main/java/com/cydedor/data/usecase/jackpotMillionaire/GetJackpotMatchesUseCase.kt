/*
 * Loads the predefined jackpot tickets for the configured country and language, and sorts them
 * into the full ticket and the shorter one. For each ticket it also works out the closing time,
 * which is the earliest start time among that ticket's matches. A repository failure is returned
 * unchanged as an error.
 */
package com.cydedor.data.usecase.jackpotMillionaire

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotMatchesData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetJackpotMatchesUseCase @Inject constructor(
    private val repository: IJackpotMillionaireRepository,
    private val marketConfig: MarketConfig,
) : ParameterlessUseCase<JackpotMatchesData> {
    override suspend fun execute(): Result<JackpotMatchesData, UIError> {
        val ticketsResult = repository.getPredefinedTickets(marketConfig.countryId, marketConfig.languageId)

        if (ticketsResult.isSuccess) {
            val tickets = ticketsResult.data

            // The full ticket has exactly 20 matches, the shorter one fewer
            val matches20 = tickets.find { it.matchList.size == 20 }
            // find returns the first ticket that matches, so if several tickets have fewer than 20
            // matches, only the first one is used; if none do, the value is null.
            val matches14 = tickets.find { it.matchList.size < 20 }
            // For example, matches starting at 1000 and 900 give 900; a missing ticket or an empty
            // match list gives 0.
            val closingElementTime20: Long = matches20?.matchList?.minOfOrNull { it.startTimeMillis } ?: 0L
            val closingElementTime14: Long = matches14?.matchList?.minOfOrNull { it.startTimeMillis } ?: 0L
            // The shorter ticket's closing time is passed before the full ticket's, which is the
            // reverse of the order of the match arguments.
            return Result.success(JackpotMatchesData(matches20, matches14, closingElementTime14, closingElementTime20))
        } else {
            return Result.error(ticketsResult.error)
        }
    }
}
