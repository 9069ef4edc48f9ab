/*
 * Fetches the quest lobby for the configured market. It first runs the Omega login, then builds
 * lobby parameters from the market's casino base URL, language code and session key, and returns
 * the quest repository's result unchanged.
 */
package com.cydedor.data.usecase.quest

import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.lobby.QuestLobbyParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase

import javax.inject.Inject
import javax.inject.Singleton
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.lobby.QuestLobbyData

@Singleton
class GetQuestLobbyUseCase @Inject constructor(
    private val questRepository: IQuestRepository,
    private val marketConfig: MarketConfig,
    private val loginOmegaUseCase: LoginOmegaUseCase
) : ParameterlessUseCase<QuestLobbyData> {
    
    override suspend fun execute(): Result<QuestLobbyData, UIError> {
        val loginResult = loginOmegaUseCase.execute()
        // Unlike the progress and checkpoint use cases, a failed login does not stop the request:
        // the lobby is still fetched, with an empty session key in place of the missing one.
        val sessionKey = if (loginResult.isSuccess) loginResult.data else null
        val params = QuestLobbyParams(
            baseUrl = marketConfig.casinoBaseUrl,
            languageCode = marketConfig.languageCode.uppercase(),
            omegaSessionKey = sessionKey ?: ""
        )
        return questRepository.getQuestLobby(params)
    }
}
