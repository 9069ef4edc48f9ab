/*
 * Removes a game from the user's casino favourites. It first logs into Omega through
 * LoginOmegaUseCase, then sends the returned String as a token to the repository, along with the
 * market's casino base URL and the game id. The login step runs before every removal.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoRemoveFavoriteGameParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoRemoveFavoriteGameFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoveCasinoFavoriteGameUseCase @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val casinoRepository: ICasinoRepository,
    private val marketConfig: MarketConfig,
) : ParameterizedUseCase<CasinoRemoveFavoriteGameFetchParams, Unit> {
    override suspend fun execute(params: CasinoRemoveFavoriteGameFetchParams): Result<Unit, UIError> {
        val loginResult = loginOmegaUseCase.execute()
        // A failed login leaves the token null.
        val token = if (loginResult.isSuccess) {
            loginResult.data
        } else null

        token?.let {
            val removeFavoriteParams = CasinoRemoveFavoriteGameParams(marketConfig.casinoBaseUrl, token, params.gameId)
            return casinoRepository.removeCasinoFavoriteGame(removeFavoriteParams)
        }
        // Reached when no token was obtained: the login's error is returned and no removal is
        // attempted.
        return Result.error(loginResult.error)
    }
}
