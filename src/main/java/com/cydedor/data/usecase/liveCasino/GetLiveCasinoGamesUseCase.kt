/*
 * Fetches the live casino game list by passing the repository a URL made from the market's base
 * address plus a fixed JSON path, and returns the repository's result unchanged.
 */
package com.cydedor.data.usecase.liveCasino

import com.cydedor.data.repository.liveCasino.ILiveCasinoRepository
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton
import com.cydedor.data.repository.liveCasino.data.LiveCasinoGameData

@Singleton
class GetLiveCasinoGamesUseCase @Inject constructor(
    private val liveCasinoRepository: ILiveCasinoRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<List<LiveCasinoGameData>> {

    /**
     * The base URL is joined with no separator, so it must end with a slash for the path to form
     * correctly.
     */
    override suspend fun execute() = liveCasinoRepository.getLiveCasinoGames("${marketConfig.getFirebaseBaseUrl()}v1/casino/live_casino_games.json")
}
