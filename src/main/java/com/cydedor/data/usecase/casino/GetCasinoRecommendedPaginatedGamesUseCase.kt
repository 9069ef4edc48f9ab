/*
 * Fetches a page of recommended games for paginated grids. It keeps the caller's page, page size
 * and filter but replaces the page ID with the market's recommended-games page ID. It then
 * delegates to GetCasinoPagePaginatedGamesUseCase.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoPagePaginatedGamesData
import com.cydedor.data.repository.casino.data.CasinoPagePaginatedFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for loading recommended games for paginated casino grids.
 */
@Singleton
class GetCasinoRecommendedPaginatedGamesUseCase @Inject constructor(
    private val getCasinoPagePaginatedGamesUseCase: GetCasinoPagePaginatedGamesUseCase,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<CasinoPagePaginatedFetchParams, CasinoPagePaginatedGamesData> {

    override suspend fun execute(params: CasinoPagePaginatedFetchParams): Result<CasinoPagePaginatedGamesData, UIError> {
        // copy builds a new params object and leaves the caller's untouched, so any pageId the
        // caller passed, such as a theme ID, is ignored and the recommended page is loaded
        // instead.
        val recommendedParams = params.copy(
            pageId = marketConfig.casinoRecommendedGamesForLobbyPageId
        )
        // Whatever the paginated use case returns, including a locale error, is passed back as is.
        return getCasinoPagePaginatedGamesUseCase.execute(recommendedParams)
    }
}
