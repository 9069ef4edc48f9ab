/*
 * Logs the user in without prompting by reading stored credentials and passing them to the
 * authentication use case with the silent-login flag set. If reading credentials fails, the result
 * is a local-data-missing error. If authentication fails, its error passes through unchanged.
 * Success carries no value.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.UserFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase
import javax.inject.Inject

class SilentLoginUseCase @Inject constructor(
    private val getUserCredentialsUseCase: GetUserCredentialsUseCase,
    private val authenticateUserUseCase: AuthenticateUserUseCase
) : ParameterlessUseCase<Unit> {

    override suspend fun execute(): Result<Unit, UIError> {
        // get user credentials
        val getUserCredentialsUseCaseResult = getUserCredentialsUseCase.execute()
        if (getUserCredentialsUseCaseResult.isSuccess.not()) {
            // Every credentials failure maps to this one error, so callers cannot tell why reading
            // failed.
            return Result.error(UIError.DataSourceError(DataErrorType.LOCAL_DATA_MISSING))
        }

        // authenticate user
        val token =
            getUserCredentialsUseCaseResult.data.let {
                // The stored email is sent as the username, and the origin is always "ANDROID".
                UserFetchParams(
                    username = it.email,
                    userOrigin = "ANDROID",
                    password = it.password,
                    isSilentLogin = true
                )
            }
        val authenticateUserUseCaseResult = authenticateUserUseCase.execute(token)

        return if (authenticateUserUseCaseResult.isSuccess) {
            Result.success(Unit)
        } else {
           Result.error(authenticateUserUseCaseResult.error)
        }
    }
}
