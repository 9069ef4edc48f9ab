/*
 * Fetches a single casino game. It first resolves the locale code, then puts it together with the
 * caller's game id and latest-win flag, the market's casino base URL and a basic-auth header as
 * repository parameters. If the locale lookup fails, the use case returns that error straight
 * away, so the repository is reached only once a language is known.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoGameParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.CasinoGameFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Credentials

@Singleton
class GetCasinoGameUseCase @Inject constructor(
    private val casinoRepository: ICasinoRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val marketConfig: MarketConfig,
    ) : ParameterizedUseCase<CasinoGameFetchParams, CasinoGame> {
    /**
     * The repository's result is returned unchanged. The only error raised here is the locale one,
     * passed through as it came.
     */
    override suspend fun execute(params: CasinoGameFetchParams): Result<CasinoGame, out UIError> {
        val localeResult = getLocaleCodeUseCase.execute()
        if (!localeResult.isSuccess) {
            return Result.error(localeResult.error)
        }

        val useCaseParams = CasinoGameParams(
            gameId = params.gameId,
            isLatestWin = params.isLatestWin,
            baseUrl = marketConfig.casinoBaseUrl,
            language = localeResult.data,
            // Basic auth header for the casino API
            auth = Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD")
        )

        return casinoRepository.getCasinoGame(useCaseParams)
    }

}
