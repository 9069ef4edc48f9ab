/*
 * Fetches the full game list for one quest. The casino base URL and language come from
 * MarketConfig, so callers pass only the string parameter.
 */
package com.cydedor.data.usecase.quest

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.allGames.QuestAllGamesParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetQuestAllGamesUseCase @Inject constructor( private val questRepository: IQuestRepository, private val marketConfig: MarketConfig) : ParameterizedUseCase<String, List<CasinoGame>> {
    /**
     * The language code is uppercased before sending, so "en" becomes "EN", and the repository
     * result is returned as is.
     */
    override suspend fun execute(params: String): Result<List<CasinoGame>, UIError> = questRepository.getQuestAllGames(
        QuestAllGamesParams(marketConfig.casinoBaseUrl, params, marketConfig.languageCode.uppercase())
    )
}
