/*
 * Saves edited web profile data by stamping the caller's EditWebUserInfoParams with the current
 * user's identity and passing them to the repository. A failed user lookup returns its error
 * without calling the repository.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoData
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EditWebUserInfoUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<EditWebUserInfoParams, EditWebUserInfoData> {

    override suspend fun execute(params: EditWebUserInfoParams): Result<EditWebUserInfoData, UIError> {
        val userDataResult = getUserDataUseCase.execute()

        return when {
            userDataResult.isSuccess -> {
                // Any sessionId, userId and isPhoneVerified the caller set is overwritten. Session
                // and user id come from the stored user, and isPhoneVerified is always sent as
                // false.
                val newData = params.copy(sessionId = userDataResult.data.sessionToken, userId = userDataResult.data.userId, isPhoneVerified = false)
                userSettingsRepository.editWebUserInfo(newData)
            }
            else -> Result.error(userDataResult.error)
        }
    }
}
