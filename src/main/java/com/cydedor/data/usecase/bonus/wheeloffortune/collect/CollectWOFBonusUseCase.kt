/*
 * Collects a wheel-of-fortune bonus for the current user. It first loads that user's data, then
 * passes the caller's params to the repository. Whatever the caller put in the session id, user id
 * and lcMemberId fields is overwritten with the loaded user's values. The repository's Result is
 * returned as is.
 */
package com.cydedor.data.usecase.bonus.wheeloffortune.collect

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusData
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton class CollectWOFBonusUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val collectWOFBonusRepository: SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData>
): ParameterizedUseCase<CollectWOFBonusParams, CollectWOFBonusData> {

    override suspend fun execute(params: CollectWOFBonusParams): Result<CollectWOFBonusData, UIError> {

        val userResult = getUserDataUseCase.execute()

        // If loading the user fails, the repository is never called and the user-data error is
        // returned unchanged, so no collect request goes out without a session.
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }

        // Fill in the logged-in user's session and ids before collecting the bonus
        return collectWOFBonusRepository.fetchData(
            params.copy(
                sessionId = userResult.data.sessionToken,
                userId = userResult.data.userId.toLong(),
                lcMemberId = userResult.data.lcMemberId
            )
        )
    }
}
