/*
 * Loads a quest's available rewards, which needs a login token. LoginOmegaUseCase runs first on
 * every call, and its token goes into the repository query along with the MarketConfig base URL
 * and the uppercased language.
 */
package com.cydedor.data.usecase.quest

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.availableRewards.QuestAvailableRewardsParams
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetQuestAvailableRewardsUseCase @Inject constructor(
    private val questRepository: IQuestRepository,
    private val marketConfig: MarketConfig,
    private val loginOmegaUseCase: LoginOmegaUseCase
): ParameterizedUseCase<String, List<QuestAvailableRewards>> {
    override suspend fun execute(params: String): Result<List<QuestAvailableRewards>, UIError> {
        val loginResult = loginOmegaUseCase.execute()
        // The token is taken only from a successful login. A failed login ends the call here with
        // the login's error, and the repository is never queried.
        val token = loginResult.run {
            if (isSuccess) data else null
        } ?: return Result.error(loginResult.error)
        return questRepository.getQuestAvailableRewards(
            QuestAvailableRewardsParams(marketConfig.casinoBaseUrl, marketConfig.languageCode.uppercase(),
                token, params)
        ) ?: Result.error(loginResult.error)
    }
}
