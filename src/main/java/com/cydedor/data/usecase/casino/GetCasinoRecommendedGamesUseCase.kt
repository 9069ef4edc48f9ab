/*
 * Loads the lobby's recommended games by reading the recommended page ID from market configuration
 * and passing it to GetCasinoPageGamesUseCase, which adds locale and base URL and calls the
 * repository.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoPageGamesData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for loading the recommended games list.
 * Encapsulates the selection of the recommendedGamesForLobby pageId.
 */
@Singleton
class GetCasinoRecommendedGamesUseCase @Inject constructor(
    private val getCasinoPageGamesUseCase: GetCasinoPageGamesUseCase,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<CasinoPageGamesData> {

    override suspend fun execute(): Result<CasinoPageGamesData, UIError> {
        // The ID is read from config on each call rather than stored at construction.
        val recommendedPageId = marketConfig.casinoRecommendedGamesForLobbyPageId
        // Locale and repository errors from the delegate are returned unchanged.
        return getCasinoPageGamesUseCase.execute(recommendedPageId)
    }
}
