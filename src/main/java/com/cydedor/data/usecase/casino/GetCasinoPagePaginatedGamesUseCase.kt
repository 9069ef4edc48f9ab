/*
 * Turns the caller's paginated fetch parameters into a repository request for one page of casino
 * games. It first resolves the locale code through GetLocaleCodeUseCase. It then builds
 * CasinoPagePaginatedParams from the caller's page ID, page, page size and filters, plus the
 * market's casino base URL and that locale. The repository's Result is returned to the caller.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoPagePaginatedGamesData
import com.cydedor.data.repository.casino.CasinoPageGamesFilterParamsItem
import com.cydedor.data.repository.casino.CasinoPagePaginatedParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoPagePaginatedFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.service.suspendFlatMap
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for fetching casino page paginated games.
 * Handles locale fetching, config retrieval, and repository delegation.
 */
@Singleton
class GetCasinoPagePaginatedGamesUseCase @Inject constructor(
    private val casinoRepository: ICasinoRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<CasinoPagePaginatedFetchParams, CasinoPagePaginatedGamesData> {

    override suspend fun execute(params: CasinoPagePaginatedFetchParams): Result<CasinoPagePaginatedGamesData, UIError> {
        // The lambda receives the resolved locale code, and the Result it returns becomes the
        // value of execute.
        return getLocaleCodeUseCase.execute().suspendFlatMap { localeCode ->
            val repositoryParams = CasinoPagePaginatedParams(
                pageId = params.pageId,
                baseUrl = marketConfig.casinoBaseUrl,
                language = localeCode,
                page = params.page,
                pageSize = params.pageSize,
                filter = params.filter?.map {
                    // A null filter stays null rather than becoming an empty list, and each item
                    // is copied field by field into the repository's own filter type.
                    CasinoPageGamesFilterParamsItem(
                        filterType = it.filterType,
                        filterId = it.filterId
                    )
                }
            )

            // No mapping happens here, so the repository's data or UIError reaches the caller
            // unchanged.
            casinoRepository.getCasinoPagePaginated(repositoryParams)
        }
    }
}
