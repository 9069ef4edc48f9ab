/*
 * Reads the current user's data through GetUserDataUseCase and reduces it to the configured
 * session duration, returned as a Long inside a Result.
 */
package com.cydedor.data.usecase.usersettings.sessionlimit

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserSessionLimitDurationUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase
) : ParameterlessUseCase<Long> {

    override suspend fun execute(): Result<Long, UIError> {

        val getUserDataResult = getUserDataUseCase.execute()

        if (!getUserDataResult.isSuccess)
            return Result.error(getUserDataResult.error)
        else {
            // When sessionConfiguration is null, the result is 0L rather than an error. Only a
            // failed user-data read yields an error, and that UIError is passed through as is.
            return Result.success(
                getUserDataResult.data.sessionConfiguration?.sessionDuration ?: 0L
            )
        }
    }


}
