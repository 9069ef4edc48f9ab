/*
 * Fetches a quest's checkpoint history for the quest UUID passed as the parameter. It runs the
 * Omega login first, builds QuestCheckpointHistoryParams from the casino base URL, the UUID and
 * the session key, and returns the repository's result.
 */
package com.cydedor.data.usecase.quest.details

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.details.QuestCheckpointData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetQuestCheckpointHistoryUseCase @Inject constructor(
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val questRepository: IQuestRepository,
    private val marketConfig: MarketConfig,
) : ParameterizedUseCase<String, List<QuestCheckpointData>> {
    override suspend fun execute(params: String): Result<out List<QuestCheckpointData>, out UIError> {
        val questUuid = params
        val loginOmegaSession = loginOmegaUseCase.execute()
        val omegaSessionKey = if (loginOmegaSession.isSuccess) loginOmegaSession.data else null
        // Without a session key, the login's error is returned and no history request is sent.
        if(omegaSessionKey == null) return Result.error(loginOmegaSession.error)

        val questCheckpointParams = QuestCheckpointHistoryParams(
            baseUrl = marketConfig.casinoBaseUrl,
            questUuid = questUuid,
            auth = null,
            omegaSessionKey = omegaSessionKey,
        )
        return questRepository.getQuestCheckpointHistory(questCheckpointParams)
    }

}
