/*
 * Fetches the quest game types from the repository, needing only the casino base URL from
 * MarketConfig.
 */
package com.cydedor.data.usecase.quest

import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.gameTypes.QuestGameTypesParams
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton
import com.cydedor.data.repository.casino.data.GameType

@Singleton
class GetQuestGameTypesUseCase @Inject constructor(private val questRepository: IQuestRepository, private val marketConfig: MarketConfig) :ParameterlessUseCase<List<GameType>> {
    /**
     * There is no explicit return type. It is inferred from getQuestGameTypes and must still fit
     * ParameterlessUseCase<List<GameType>>.
     */
    override suspend fun execute() = questRepository.getQuestGameTypes(
        QuestGameTypesParams(marketConfig.casinoBaseUrl)
    )
}
