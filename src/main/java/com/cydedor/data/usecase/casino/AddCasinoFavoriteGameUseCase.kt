/*
 * Adds a casino game to the user's favourites. It first obtains an Omega session key through
 * LoginOmegaUseCase. It then sends that key, the configured casino base URL and the game id to the
 * casino repository. The login must come first, because the repository call needs the key it
 * returns.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoAddFavoriteGameParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoAddFavoriteGameFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddCasinoFavoriteGameUseCase @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val casinoRepository: ICasinoRepository,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<CasinoAddFavoriteGameFetchParams, Unit> {

    override suspend fun execute(params: CasinoAddFavoriteGameFetchParams): Result<Unit, UIError> {
        val loginResult = loginOmegaUseCase.execute()

        // A login that reports success but yields a null key is also treated as a failure. In both
        // cases the error passed on is whatever the login result holds.
        if(!loginResult.isSuccess || loginResult.data == null){
            return Result.error(loginResult.error)
        }

        return casinoRepository.addCasinoFavoriteGame(
            CasinoAddFavoriteGameParams(
                baseUrl = marketConfig.casinoBaseUrl,
                omegaSessionKey = loginResult.data,
                gameId = params.gameId
            )
        )
    }
}
