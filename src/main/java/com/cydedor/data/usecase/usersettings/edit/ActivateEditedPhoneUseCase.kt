/*
 * Activates an edited phone number for the current user. It first loads the stored user data and
 * stops with that error if the load fails. Otherwise it passes the caller's params to the
 * repository, with the user id and session token taken from that data.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.edituserinfo.phone.ActivateEditedPhoneParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivateEditedPhoneUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<ActivateEditedPhoneParams, String> {
    /**
     * Any userId or sessionId the caller put in param is always overwritten, while its other
     * fields pass through unchanged.
     */
    override suspend fun execute(param: ActivateEditedPhoneParams): Result<String, UIError> {
        val userDataRequest = getUserDataUseCase.execute()

        if(!userDataRequest.isSuccess) {
            return Result.error(userDataRequest.error)
        }

        return userSettingsRepository.activateEditedPhone(
            param.copy(
                userId = userDataRequest.data!!.userId,
                sessionId = userDataRequest.data!!.sessionToken
            )
        )
    }
}
