/*
 * Reads the reality check status for the user that GetUserDataUseCase returns. The user lookup
 * runs first; if it fails, its error is passed back unchanged and the repository is not called. On
 * success, that user's session token and id become RealityCheckStatusParams, and the repository's
 * Result is returned as is.
 */
package com.cydedor.data.usecase.usersettings.realitycheck

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusData
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRealityCheckStatusUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterlessUseCase<RealityCheckStatusData> {
    override suspend fun execute(): Result<RealityCheckStatusData, UIError> {

        val userData = getUserDataUseCase.execute()

        if(!userData.isSuccess){
            return Result.error(userData.error)
        }

        // The caller gives no input, so both fields come only from the user data just read.
        val params = RealityCheckStatusParams(
            sessionId = userData.data.sessionToken,
            userId = userData.data.userId
        )

        return userSettingsRepository.getRealityCheckStatus(params)
    }
}
