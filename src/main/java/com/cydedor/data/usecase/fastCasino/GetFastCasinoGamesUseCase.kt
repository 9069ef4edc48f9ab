/*
 * Fetches the fast casino games as a map from string keys to game lists. The data is read from a
 * JSON file under the market's Firebase base URL.
 */
package com.cydedor.data.usecase.fastCasino

import com.cydedor.data.repository.fastCasino.IFastCasinoRepository
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData

@Singleton
class GetFastCasinoGamesUseCase @Inject constructor(private val fastCasinoRepository: IFastCasinoRepository,
    private val marketConfig: MarketConfig) : ParameterlessUseCase<Map<String, List<FastCasinoGameData>>> {

    /**
     * The path is appended with no separator, so the base URL must end with a slash for the
     * address to be well formed.
     */
    override suspend fun execute() =
        fastCasinoRepository.getFastCasinoGames(url = marketConfig.getFirebaseBaseUrl() + "v1/casino/fast_casino_games.json")
}
