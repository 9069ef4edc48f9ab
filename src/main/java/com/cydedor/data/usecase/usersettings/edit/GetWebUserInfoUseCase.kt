/*
 * Fetches the signed-in user's web profile info. It first loads the stored user data, then builds
 * the request params from that data's session token and user id, and passes them to the settings
 * repository, whose result is returned unchanged.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoData
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetWebUserInfoUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userSettingsRepository: UserSettingsRepositoryInterface
): ParameterlessUseCase<WebUserInfoData?> {

    override suspend fun execute(): Result<WebUserInfoData?, UIError> {
        val userDataResponse = getUserDataUseCase.execute()
        // A failed user-data lookup stops here. Its error is rewrapped because the success type
        // differs, and the repository is never called.
        if (!userDataResponse.isSuccess) {
            return Result.error(userDataResponse.error)
        }
        val params = WebUserInfoParams(
            userDataResponse.data.sessionToken,
            userDataResponse.data.userId
        )
        return userSettingsRepository.getWebUserInfo(params)
    }

}
