/*
 * Fetches the latest results of the predefined jackpot tickets for the market's configured country
 * and language, and returns them as a list.
 */
package com.cydedor.data.usecase.jackpotMillionaire

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetJackpotResultsUseCase @Inject constructor(
    private val repository: IJackpotMillionaireRepository,
    private val marketConfig: MarketConfig,
) : ParameterlessUseCase<List<PredefinedTicketData>> {
    override suspend fun execute(): Result<List<PredefinedTicketData>, UIError> {
        // Country and language come from the injected market config and are read on every call,
        // not passed in by the caller.
        val resultsResult = repository.getLatestPredefinedTicketResults(marketConfig.countryId, marketConfig.languageId)

        // The data or the error is copied into a new Result, so a success yields the repository's
        // list and a failure passes on its UIError.
        return if (resultsResult.isSuccess) {
            Result.success(resultsResult.data)
        } else {
            Result.error(resultsResult.error)
        }
    }
}
