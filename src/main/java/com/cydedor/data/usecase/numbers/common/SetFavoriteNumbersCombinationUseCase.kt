/*
 * Sends a favorite setting for a number combination to the repository in the same order as the
 * other combination use cases here. It fetches the user data, returns that error on failure, and
 * otherwise fills in the user id and session token before the repository call.
 */
package com.cydedor.data.usecase.numbers.common

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface
import com.cydedor.data.repository.numbers.common.favorites.SetNumbersFavoriteParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetFavoriteNumbersCombinationUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val numbersRepository: NumbersRepositoryInterface
) : ParameterizedUseCase<SetNumbersFavoriteParams, NumbersCombinationsInfoData> {

    override suspend fun execute(params: SetNumbersFavoriteParams): Result<NumbersCombinationsInfoData, UIError> {
        val userResult = getUserDataUseCase.execute()
        // A failed user lookup ends the call before the repository is touched, and its UIError is
        // forwarded unchanged.
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }

        val userData = userResult.data
        // The caller's userId and sessionId are overwritten, and userId is converted with toLong.
        val updatedParams = params.copy(
            userId = userData.userId.toLong(),
            sessionId = userData.sessionToken
        )
        // The repository's result is returned as is, whether success or error.
        return numbersRepository.setNumbersFavoriteCombination(updatedParams)
    }
}
