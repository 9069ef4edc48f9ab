/*
 * Loads the recently played casino games, which needs both a session token from LoginOmegaUseCase
 * and the locale code. Both lookups always run, in that order, even when the login fails. Their
 * outcomes then lead to either one repository call or one error.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoLastPlayedGamesParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCasinoLastPlayedGamesUseCase @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val casinoRepository: ICasinoRepository,
    private val marketConfig: MarketConfig,
) : ParameterlessUseCase<List<CasinoGame>> {
    override suspend fun execute(): Result<List<CasinoGame>, UIError> {
        val omegaTokenResult = loginOmegaUseCase.execute()
        val omegaToken = if (omegaTokenResult.isSuccess) omegaTokenResult.data else null
        val localeResult = getLocaleCodeUseCase.execute()
        val localeCode = if (localeResult.isSuccess) localeResult.data else null


        // The repository is called with the market's base URL only when both the token and the
        // language are present.
        if (omegaToken != null && localeCode != null) {
            val useCaseParams = CasinoLastPlayedGamesParams(
                baseUrl = marketConfig.casinoBaseUrl,
                language = localeCode,
                omegaSessionKey = omegaToken
            )
            return casinoRepository.getCasinoLastPlayedGames(useCaseParams)
        }

        // When both lookups fail, the login error wins and the locale error is dropped. For
        // example, no token and no locale returns the login error.
        if (omegaToken == null) {
            return Result.error(omegaTokenResult.error)
        }

        return Result.error(localeResult.error)
    }

}
