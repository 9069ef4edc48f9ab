/*
 * Ends the user's session on the server. It reads the stored user data and builds a destroy
 * request from its session token and user id. The request goes through ApiCallHandler, and the
 * outcome becomes a Result holding either the response status or a UIError.
 */
package com.cydedor.data.utility.session

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.ApiCallHandler
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.sessiondestroy.SessionDestroyRequest
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject

class SessionDestroyDelegateImpl @Inject constructor(
    private val apiService: NewExternalApiService,
    private val getUserDataUseCase: GetUserDataUseCase,
) : SessionDestroyDelegate {
    override suspend fun destroySession(): Result<String, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // A failed local lookup stops here, so no request is sent. The caller gets a
        // LOCAL_DATA_MISSING error in place of the underlying failure.
        if (!userDataResult.isSuccess) {
            return Result.error(
                UIError.DataSourceError(
                    "Failed to fetch user data",
                    DataErrorType.LOCAL_DATA_MISSING
                )
            )
        }
        val userData = userDataResult.data
        val request = SessionDestroyRequest(
            userData.sessionToken,
            userData.userId
        )
        val result = ApiCallHandler.processApiCall(apiService.destroySession(request))
        // Only the status field of the response reaches the caller, and errors are mapped with
        // toUIError.
        return if (result.isSuccess) {
            Result.success(result.data.status)
        } else {
            Result.error(result.error.toUIError())
        }
    }
}
