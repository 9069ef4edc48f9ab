/*
 * Claims a quest reward, which first needs an Omega session key. If the login fails, its error is
 * returned and the repository is never called. Otherwise the key is combined with the caller's
 * quest UUID, reward UUID, current level and the casino base URL into the claim parameters.
 */
package com.cydedor.data.usecase.quest.store

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.store.QuestClaimRewardData
import com.cydedor.data.repository.quest.store.QuestClaimRewardFetchParams
import com.cydedor.data.repository.quest.store.QuestClaimRewardParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.casino.LoginOmegaUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClaimQuestRewardUseCase @Inject constructor(
    val loginOmegaUseCase: LoginOmegaUseCase,
    val questRepository: IQuestRepository,
    val marketConfig: MarketConfig
) : ParameterizedUseCase<QuestClaimRewardFetchParams, QuestClaimRewardData>{
    override suspend fun execute(params: QuestClaimRewardFetchParams): Result<QuestClaimRewardData, out UIError> {
        val omegaTokenResponse = loginOmegaUseCase.execute()

        val omegaToken =
            if (omegaTokenResponse.isSuccess) {
                omegaTokenResponse.data
            } else {
                null
            }

        // A successful login whose data is null also takes this path. It returns whatever the
        // response's error field holds.
        if (omegaToken == null) {
            return Result.error(omegaTokenResponse.error)
        }

        val questClaimRewardParams = QuestClaimRewardParams(
            url = marketConfig.getCasinoBaseUrl(),
            questUUID = params.questUUID,
            rewardUUID = params.rewardUUID,
            currentLevel = params.currentLevel,
            omegaSessionKey = omegaToken)

        // The repository's Result is passed back unchanged.
        return questRepository.claimQuestReward(questClaimRewardParams)
    }

}
