package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoPageParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoPageGamesData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for fetching casino page games.
 * Handles locale fetching, config retrieval, and repository delegation.
 *
 * @param params Page ID string for API call
 * @return Result containing CasinoPageGamesData or UIError
 */
@Singleton
class GetCasinoPageGamesUseCase @Inject constructor(
    private val casinoRepository: ICasinoRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<String, CasinoPageGamesData> {

    override suspend fun execute(params: String): Result<CasinoPageGamesData, UIError> {
        val localeResult = getLocaleCodeUseCase.execute()
        // A failed locale lookup ends the call here with that same error, so the repository is
        // never called.
        if (!localeResult.isSuccess) {
            return Result.error(localeResult.error)
        }

        // Only the page ID comes from the caller. The base URL and locale are always filled in
        // here, so callers never supply them.
        val repositoryParams = CasinoPageParams(
            pageId = params,
            baseUrl = marketConfig.casinoBaseUrl,
            language = localeResult.data
        )

        // The repository's result, success or error, is returned as is.
        return casinoRepository.getCasinoPage(repositoryParams)
    }
}
