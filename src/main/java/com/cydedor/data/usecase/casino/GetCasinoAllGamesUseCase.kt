/*
 * Loads the games on the casino "all games" page. It looks up that page's id in the market
 * configuration and reuses the page-games use case for the rest.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoPageGamesData
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCasinoAllGamesUseCase @Inject constructor(
    private val getCasinoPageGamesUseCase: GetCasinoPageGamesUseCase,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<CasinoPageGamesData> {

    override suspend fun execute(): Result<CasinoPageGamesData, UIError> {
        val pageId = marketConfig.getCasinoAllGamesPageId()
        // Errors from the page-games lookup are returned unchanged.
        return getCasinoPageGamesUseCase.execute(pageId)
    }
}
