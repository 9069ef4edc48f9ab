/*
 * Changes the reality check status for the user that GetUserDataUseCase returns. The caller's
 * change params are completed with that user's id and session token before the repository call,
 * and the repository's Result is returned directly.
 */
package com.cydedor.data.usecase.usersettings.realitycheck

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusChangeParams
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetRealityCheckStatusUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<RealityCheckStatusChangeParams, RealityCheckStatusData> {
    override suspend fun execute(params: RealityCheckStatusChangeParams): Result<RealityCheckStatusData, UIError> {
        val userData = getUserDataUseCase.execute()

        // A failed user lookup stops here and returns its error before the params are touched or
        // the repository is called.
        if(!userData.isSuccess){
            return Result.error(userData.error)
        }

        // copy keeps every other field from the caller but overwrites userId and sessionId, so any
        // values the caller set there are replaced.
        val paramsWithUserId = params.copy(
            userId = userData.data.userId,
            sessionId = userData.data.sessionToken
        )

        return userSettingsRepository.setRealityCheckStatus(paramsWithUserId)
    }
}
