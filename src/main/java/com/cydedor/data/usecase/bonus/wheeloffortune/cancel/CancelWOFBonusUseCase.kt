/*
 * Cancels a wheel-of-fortune bonus for the signed-in user by loading that user first. On success,
 * it copies the caller's params with the user's session token and id and sends them through a
 * generic SingleResultRepository, returning its Unit result. On failure, it returns the user
 * lookup's error without calling the repository.
 */
package com.cydedor.data.usecase.bonus.wheeloffortune.cancel

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelWOFBonusUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val cancelWOFBonusRepository: SingleResultRepository<CancelWOFBonusParams, Unit>
) : ParameterizedUseCase<CancelWOFBonusParams, Unit> {

    override suspend fun execute(params: CancelWOFBonusParams): Result<Unit, UIError> {
        return getUserDataUseCase.execute().let { userResult ->
            if (userResult.isSuccess) {
                val user = userResult.data
                // Fill in the signed-in user's credentials before cancelling the bonus
                val query = params.copy(sessionId = user.sessionToken, userId = user.userId.toLong())
                cancelWOFBonusRepository.fetchData(query)
            } else {
                Result.error(userResult.error)
            }
        }
    }
}
