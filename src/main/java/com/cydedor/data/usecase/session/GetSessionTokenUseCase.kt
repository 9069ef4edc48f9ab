/*
 * Derives the current session token from the user data use case. Any failure to get user data
 * becomes a SESSION_EXPIRED error. The original error is discarded, so callers cannot tell why
 * user data was unavailable.
 */
package com.cydedor.data.usecase.session

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSessionTokenUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase
) : ParameterlessUseCase<String> {
    override suspend fun execute(): Result<String, UIError> =
        getUserDataUseCase.execute().let {
            if (it.isSuccess)
                // The token is read only on the success branch. Every failure, whatever its type,
                // collapses into the same expired-session error below.
                Result.success(it.data.sessionToken)
            else
                // If user is not logged in, return session expired error
                Result.error(
                    UIError.DataSourceError(
                        message = "Session expired",
                        errorType = DataErrorType.SESSION_EXPIRED
                    )
                )
        }
}
