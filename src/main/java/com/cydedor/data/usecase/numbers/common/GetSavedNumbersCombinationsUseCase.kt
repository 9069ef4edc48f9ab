/*
 * Fetches saved number combinations in three steps: get the user data from GetUserDataUseCase,
 * return its error if that fails, and otherwise ask the repository using the caller's params with
 * the user id and session token filled in.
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
class GetSavedNumbersCombinationsUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val numbersRepository: NumbersRepositoryInterface
) : ParameterizedUseCase<NumbersCombinationsParams, NumbersCombinationsInfoData> {

    override suspend fun execute(params: NumbersCombinationsParams): Result<NumbersCombinationsInfoData, UIError> {
        val userResult = getUserDataUseCase.execute()
        // A failed user lookup is passed back unchanged, and the repository is never called.
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }

        // Any userId or sessionId the caller set in params is overwritten, and userId is converted
        // with toLong.
        val updatedParams = params.copy(
            userId = userResult.data.userId.toLong(),
            sessionId = userResult.data.sessionToken
        )

        // The repository's result, success or error, is returned as is.
        return numbersRepository.getNumbersGameSavedCombinations(updatedParams)
    }
}
