/*
 * Builds the paged request for one quest's game list and fetches it from the quest repository. The
 * caller supplies the quest UUID, page, page size and optional filters, and MarketConfig supplies
 * the casino base URL and language code. The repository's Result is returned as is.
 */
package com.cydedor.data.usecase.quest.games

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.games.QuestGamesData
import com.cydedor.data.repository.quest.games.QuestGamesFetchParams
import com.cydedor.data.repository.quest.games.QuestGamesFilterParamsItem
import com.cydedor.data.repository.quest.games.QuestGamesParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject

class GetQuestGamesUseCase @Inject constructor(
    private val questRepository: IQuestRepository,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<QuestGamesFetchParams, QuestGamesData> {
    override suspend fun execute(params: QuestGamesFetchParams): Result<QuestGamesData, out UIError> {
        // The language code is upper-cased before sending. A null filter stays null rather than
        // becoming an empty list.
        val questGamesParams = QuestGamesParams(
            baseUrl = marketConfig.getCasinoBaseUrl(),
            languageCode = marketConfig.getLanguageCode().uppercase(),
            questUuid = params.questUuid,
            page = params.page,
            pageSize = params.pageSize,
            filter = params.filter?.map { QuestGamesFilterParamsItem(it.filterType,it.filterId)})

        return questRepository.getQuestGames(questGamesParams)
    }

}
