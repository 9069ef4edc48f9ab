/*
 * Starts an email change for the current user by loading the stored user data. It hands the
 * repository a copy of the caller's params whose session token and user id come from that data.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailData
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EditEmailUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface,
) :ParameterizedUseCase<EditEmailParams, EditEmailData>
{
    override suspend fun execute(param: EditEmailParams): Result<EditEmailData, UIError> {
        val userDataRequest = getUserDataUseCase.execute()

        // A failed lookup returns here with its error, so the repository is never called without
        // credentials.
        if(!userDataRequest.isSuccess) {
            return Result.error(userDataRequest.error)
        }

        // First two params: session token, then user id
        return userSettingsRepository.editEmail(
            param.copy(
                userDataRequest.data!!.sessionToken,
                userDataRequest.data!!.userId
            )
        )
    }
}
