/*
 * Fetches the quest providers list by asking the quest repository with only the market's casino
 * base URL. No login or session key is involved, and the repository's result is returned as it is.
 */
package com.cydedor.data.usecase.quest

import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.providers.QuestProvidersParams
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton
import com.cydedor.data.repository.casino.data.Provider

@Singleton
class GetQuestProvidersUseCase @Inject constructor(
    private val questRepository: IQuestRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<List<Provider>> {
    override suspend fun execute() = questRepository.getQuestProviders(
        QuestProvidersParams(baseUrl = marketConfig.casinoBaseUrl)
    )
}
