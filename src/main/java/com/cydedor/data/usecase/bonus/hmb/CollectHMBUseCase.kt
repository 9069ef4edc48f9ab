/*
 * Collects a bonus for the signed-in user by first loading that user through GetUserDataUseCase.
 * On success, it copies the caller's params with the user's id and session token and hands them to
 * the bonus repository. On failure, it returns the user lookup's error and never calls the
 * repository.
 */
package com.cydedor.data.usecase.bonus.hmb

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.IBonusRepository
import com.cydedor.data.repository.bonus.hmb.CollectHMBData
import com.cydedor.data.repository.bonus.hmb.CollectHMBParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CollectHMBUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val repository: IBonusRepository
) : ParameterizedUseCase<CollectHMBParams, CollectHMBData> {

    override suspend fun execute(params: CollectHMBParams): Result<CollectHMBData, UIError> {
        return getUserDataUseCase.execute().let { userResult ->
            if (userResult.isSuccess) {
                val user = userResult.data
                // Fill in the signed-in user's credentials before collecting the bonus
                val query = params.copy(userId = user.userId.toLong(), sessionId = user.sessionToken)
                // The repository's Result, whether success or error, is returned unchanged as the
                // use case's result.
                repository.collectHMBonus(query)
            } else {
                Result.error(userResult.error)
            }
        }
    }
}
