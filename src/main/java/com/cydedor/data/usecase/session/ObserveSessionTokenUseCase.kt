/*
 * Turns a stream of user data results into a stream of session token results. The token is emitted
 * while user data is present. When user data is missing, stored credentials and a stored expiry
 * flag are read for that emission. Together they decide which error to emit: expired with
 * credentials, expired without credentials, logged out, or unknown. Consecutive results that
 * compare equal are suppressed.
 */
package com.cydedor.data.usecase.session

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.UIErrorPayload
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import com.cydedor.data.usecase.user.ObserveUserDataUseCase
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase
import com.cydedor.data.usecase.util.ISessionExpiryHelperStorage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
class ObserveSessionTokenUseCase @Inject constructor(
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val getUserCredentialsUseCase: GetUserCredentialsUseCase,
    private val sessionExpiryHelperStorage: ISessionExpiryHelperStorage
) : ParameterlessFlowUseCase<String> {
    override suspend fun execute(): Flow<Result<String, UIError>> =
        observeUserDataUseCase.execute()
            .map<Result<UserData, UIError>, Result<String, UIError>> {
                // A successful emission passes the token through without reading credentials or
                // the expiry flag. Storage is consulted only while user data is missing.
                if (it.isSuccess)
                    Result.success(it.data.sessionToken)
                else {
                    // No user data: pick the error based on whether stored credentials can be retrieved
                    val credentialsResult = getUserCredentialsUseCase.execute()
                    // The flag is read on every failed emission but is used only by the two
                    // session-expired branches. The logged-out and unknown errors carry no
                    // payload.
                    val sessionExpiredPayload = sessionExpiryHelperStorage.retrieveShouldSessionExpiryTriggerAuthenticationDialog()
                    // Any successful credentials read yields the credentials-available error with
                    // the flag in its payload. The credentials themselves are not passed on in the
                    // result.
                    if (credentialsResult.isSuccess) {
                        // Session expired but user credentials are available
                        Result.error(
                            UIError.DataSourceError(
                                message = "Session expired, user credentials available",
                                errorType = DataErrorType.SESSION_EXPIRED_CREDENTIALS_AVAILABLE,
                                payload = UIErrorPayload.SessionExpiredPayload(sessionExpiredPayload)
                            )
                        )
                    } else {
                        // User credentials could not be retrieved
                        when (val error = credentialsResult.error) {
                            is UIError.DataSourceError -> {
                                // Only a data-source error with LOCAL_DATA_MISSING is reported as
                                // a plain expired session. Every other data-source error type is
                                // reported as a logout.
                                when (error.errorType) {
                                    DataErrorType.LOCAL_DATA_MISSING -> {
                                        Result.error(
                                            UIError.DataSourceError(
                                                message = "Session expired, no user credentials available",
                                                errorType = DataErrorType.SESSION_EXPIRED,
                                                payload = UIErrorPayload.SessionExpiredPayload(sessionExpiredPayload)
                                            )
                                        )
                                    }
                                    else -> {
                                        // For example, a credentials read that fails with any
                                        // DataErrorType except LOCAL_DATA_MISSING lands here and
                                        // produces USER_LOGGED_OUT without the expiry flag.
                                        Result.error(
                                            UIError.DataSourceError(
                                                message = "User logged out",
                                                errorType = DataErrorType.USER_LOGGED_OUT
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {
                                // Unknown error
                                Result.error(
                                    UIError.DataSourceError(
                                        message = "Unknown error occurred",
                                        errorType = DataErrorType.UNKNOWN
                                    )
                                )
                            }
                        }
                    }
                }
            }
            .distinctUntilChanged()
}
