/*
 * Loads the user's favourite casino games. It needs both an Omega session from LoginOmegaUseCase
 * and the locale code. Once it has both, they and the configured casino base URL form the
 * parameters for the repository request.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoFavoriteGamesParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCasinoFavoriteGamesUseCase @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val casinoRepository: ICasinoRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<List<CasinoGame>?> {

    override suspend fun execute(): Result<List<CasinoGame>?, UIError> {
        val omegaSession = loginOmegaUseCase.execute()
        val session = if (omegaSession.isSuccess) omegaSession.data else null
        // The locale is requested even when the login has already failed, so both calls always
        // run.
        val localeCode = getLocaleCodeUseCase.execute()
        val lang = if (localeCode.isSuccess) localeCode.data else null
        // When both the session and the locale are missing, the login error wins. For example, a
        // failed login plus a failed locale lookup returns omegaSession.error.
        if (session == null || lang == null) {
            if (session == null) {
                return Result.error(omegaSession.error)
            } else {
                return Result.error(localeCode.error)
            }
        }
        val basePath = marketConfig.getCasinoBaseUrl()
        val params = CasinoFavoriteGamesParams(
            baseUrl = basePath,
            omegaSessionKey = session,
            language = lang
        )
        return casinoRepository.getCasinoFavoriteGames(params)
    }
}
