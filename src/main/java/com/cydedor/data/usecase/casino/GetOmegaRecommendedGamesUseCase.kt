/*
 * Loads recommended casino games for the string passed in. The locale code is resolved first. That
 * parameter, the market's casino base URL, the locale data and Basic-auth credentials are then
 * combined into CasinoRecommendedGameParams for the repository.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoRecommendedGameParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import okhttp3.Credentials

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOmegaRecommendedGamesUseCase  @Inject constructor(
    private val casinoRepository: ICasinoRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val marketConfig: MarketConfig,
) : ParameterizedUseCase<String, List<CasinoGame>> {
    override suspend fun execute(params: String): Result<List<CasinoGame>, UIError> {
        val localeCodeResult = getLocaleCodeUseCase.execute()
        if (!localeCodeResult.isSuccess) {
            // Without a locale code no request is made, and the locale error is passed back.
            return Result.error(localeCodeResult.error)
        }

        val data = localeCodeResult.data
        // Credentials.basic encodes the username and password into an HTTP Basic authorization
        // header value.
        val credentials = Credentials.basic(username = "USERNAME_PLACEHOLDER", password = "PASSWORD_PLACEHOLDER")
        return casinoRepository.getCasinoRecommendedGames(CasinoRecommendedGameParams(params, marketConfig.casinoBaseUrl, data, credentials))

    }
}
