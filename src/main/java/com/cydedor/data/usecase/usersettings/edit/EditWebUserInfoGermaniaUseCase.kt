/*
 * Edits the current user's web profile info. User data is loaded first and a failure is returned
 * unchanged. On success the repository receives the caller's params with the identity fields
 * replaced.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoGermaniaParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EditWebUserInfoGermaniaUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<EditWebUserInfoGermaniaParams, String> {
    override suspend fun execute(param: EditWebUserInfoGermaniaParams): Result<String, UIError> {
        val userDataRequest = getUserDataUseCase.execute()

        if(!userDataRequest.isSuccess) {
            return Result.error(userDataRequest.error)
        }

        // The trailing false is positional, so it fills the third constructor parameter after
        // userId and sessionId, replacing whatever value the caller set there.
        return userSettingsRepository.editWebUserInfoGermania(
            param.copy(
                userId = userDataRequest.data!!.userId,
                sessionId = userDataRequest.data!!.sessionToken,
                false
            )
        )
    }
}
