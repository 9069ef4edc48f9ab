/*
 * Puts the current user into self-exclusion for a duration the caller chooses. It first loads the
 * user's data through GetUserDataUseCase. It then builds the exclusion query from that user's
 * session token and username plus the market's language id, and returns the repository's result
 * unchanged.
 */
package com.cydedor.data.usecase.exclusion.update

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.exclusion.IExclusionRepository
import com.cydedor.data.repository.exclusion.update.SelfExclusionData
import com.cydedor.data.repository.exclusion.update.SelfExclusionQuery
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelfExcludeUseCase @Inject constructor(private val exclusionRepository: IExclusionRepository,
                                             private val getUserDataUseCase: GetUserDataUseCase, private val marketConfig: MarketConfig) : ParameterizedUseCase<SelfExclusionParams, SelfExclusionData> {

    override suspend fun execute(params: SelfExclusionParams): Result<SelfExclusionData, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // If the user lookup fails, its error is returned as-is and no exclusion request is sent.
        // The user data is read only after this success check.
        if(!userDataResult.isSuccess) return Result.error(userDataResult.error)
        // The caller's duration is passed through without validation or mapping.
        return exclusionRepository.excludePlayer(SelfExclusionQuery(
            languageId = marketConfig.getLanguageId(),
            sessionId = userDataResult.data.sessionToken,
            username = userDataResult.data.username,
            exclusionDuration = params.exclusionDuration,
        ))
    }
}
