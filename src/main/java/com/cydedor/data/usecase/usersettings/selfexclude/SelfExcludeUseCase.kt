/*
 * Sends a self-exclusion request for the user that GetUserDataUseCase returns. The caller's
 * SelfExcludeParams are filled with four identity values from that user before the repository
 * call, and the repository's Result comes back unchanged.
 */
package com.cydedor.data.usecase.usersettings.selfexclude

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeData
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelfExcludeUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<SelfExcludeParams, SelfExcludeData> {

    override suspend fun execute(params: SelfExcludeParams): Result<SelfExcludeData, UIError> {
        val userData = getUserDataUseCase.execute()
        // On a failed lookup the error is returned as is and the repository is never called.
        if(!userData.isSuccess){
          return Result.error(userData.error)
        }

        // Unlike the reality check calls, this request also carries the username and JWT; copy
        // replaces these four fields and keeps the rest as the caller set them.
        val paramsWithUserId = params.copy(
            sessionId = userData.data.sessionToken,
            username = userData.data.username,
            userId = userData.data.userId,
            jwtToken = userData.data.jwt
        )

        return userSettingsRepository.selfExcludeUser(paramsWithUserId)
    }
}
