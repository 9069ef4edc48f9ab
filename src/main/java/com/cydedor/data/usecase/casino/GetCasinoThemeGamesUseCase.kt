/*
 * Fetches the games for one casino theme. It resolves the locale code and stops with the locale
 * error if that fails. Otherwise it builds CasinoThemeParams from the theme ID, the market's
 * casino base URL and the locale, then returns the repository's result.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoThemeParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoThemeGamesData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import okhttp3.Credentials

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for fetching casino theme/category games.
 * Handles locale fetching, config retrieval, and repository delegation.
 */
@Singleton
class GetCasinoThemeGamesUseCase @Inject constructor(
    private val casinoRepository: ICasinoRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<String, CasinoThemeGamesData> {

    override suspend fun execute(params: String): Result<CasinoThemeGamesData, UIError> {
        val localeResult = getLocaleCodeUseCase.execute()
        // The check must come first because localeResult.data is read below.
        if (!localeResult.isSuccess) {
            // The error is wrapped in a new Result so its data type matches CasinoThemeGamesData.
            return Result.error(localeResult.error)
        }

        // The incoming String is used as the theme ID as it stands.
        val repositoryParams = CasinoThemeParams(
            themeId = params,
            baseUrl = marketConfig.casinoBaseUrl,
            language = localeResult.data,
            auth = Credentials.basic("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER")
        )

        // Repository errors arrive as UIError inside the Result and are returned without change.
        return casinoRepository.getCasinoTheme(repositoryParams)
    }
}
