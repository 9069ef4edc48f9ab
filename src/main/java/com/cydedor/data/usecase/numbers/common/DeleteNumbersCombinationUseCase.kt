/*
 * Deletes a saved numbers combination for the signed-in user. It loads the user data first, and
 * only then calls the repository with the request stamped with that user's session and id.
 */
package com.cydedor.data.usecase.numbers.common

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.NumbersCombinationsParams
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteNumbersCombinationUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val numbersRepository: NumbersRepositoryInterface
) : ParameterizedUseCase<NumbersCombinationsParams, Unit> {

    override suspend fun execute(params: NumbersCombinationsParams): Result<Unit, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }
        val userData = userDataResult.data
        // Any sessionId and userId the caller set are replaced. If user data cannot be loaded, its
        // error is returned and nothing is deleted.
        val updatedParams = params.copy(
            sessionId = userData.sessionToken, userId = userData.userId.toLong()
        )
        return numbersRepository.deleteNumbersCombination(updatedParams)
    }
}
