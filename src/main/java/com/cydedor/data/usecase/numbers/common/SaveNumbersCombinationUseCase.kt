/*
 * Saves a number combination through the repository after filling the params with the user id and
 * session token from GetUserDataUseCase. The repository's NumbersCombinationsInfoData result is
 * returned unchanged.
 */
package com.cydedor.data.usecase.numbers.common

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsParams
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveNumbersCombinationUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val numbersRepository: NumbersRepositoryInterface
) : ParameterizedUseCase<NumbersCombinationsParams, NumbersCombinationsInfoData> {

    override suspend fun execute(params: NumbersCombinationsParams): Result<NumbersCombinationsInfoData, UIError> {
        val userResult = getUserDataUseCase.execute()
        // If the user lookup fails, its error is returned and nothing is saved, so a save never
        // goes out without a user id and session token.
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }

        // userId goes through toLong, and any userId or sessionId already in params is discarded.
        val updatedParams = params.copy(
            userId = userResult.data.userId.toLong(),
            sessionId = userResult.data.sessionToken
        )

        return numbersRepository.saveNumbersCombination(updatedParams)
    }
}
