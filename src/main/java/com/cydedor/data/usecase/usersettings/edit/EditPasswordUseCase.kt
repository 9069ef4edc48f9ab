/*
 * Changes the current user's password. The stored user data supplies the session token and user
 * id, which replace those fields in the caller's params before the repository call, and the
 * repository's result is returned as is.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordData
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EditPasswordUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<EditPasswordParams, EditPasswordData>{
    /**
     * The user-data lookup must run first: its failure becomes this call's error, and the !! below
     * relies on a successful result carrying data.
     */
    override suspend fun execute(param: EditPasswordParams): Result<EditPasswordData, UIError> {
        val userDataRequest = getUserDataUseCase.execute()

        if(!userDataRequest.isSuccess) {
            return Result.error(userDataRequest.error)
        }

        return userSettingsRepository.editPassword(
            param.copy(
                sessionId = userDataRequest.data!!.sessionToken,
                userId = userDataRequest.data!!.userId
            )
        )
    }
}
