/*
 * Fetches a quest's progress for the quest UUID given as the parameter. It runs the Omega login,
 * then passes the casino base URL, the UUID and the session key to the quest repository, returning
 * its result.
 */
package com.cydedor.data.usecase.quest

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.progress.QuestProgressData
import com.cydedor.data.repository.quest.progress.QuestProgressParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetQuestProgressUseCase @Inject constructor(
    private val questRepository: IQuestRepository,
    private val marketConfig: MarketConfig,
    private val loginOmegaUseCase: LoginOmegaUseCase
) : ParameterizedUseCase<String, QuestProgressData> {
    
    override suspend fun execute(params: String): Result<QuestProgressData, out UIError> {
        val loginResult = loginOmegaUseCase.execute()
        val sessionKey = if (loginResult.isSuccess) loginResult.data else null
        // Login is a precondition here: with no session key, the login's error is returned as it
        // is and the repository is never called.
        if (sessionKey == null) return Result.error(loginResult.error)
        
        val progressParams = QuestProgressParams(
            baseUrl = marketConfig.casinoBaseUrl,
            questUuid = params,
            omegaSessionKey = sessionKey
        )
        return questRepository.getQuestProgress(progressParams)
    }
}
