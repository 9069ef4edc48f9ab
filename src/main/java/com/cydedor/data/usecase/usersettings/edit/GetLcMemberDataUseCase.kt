/*
 * Loads LC member data in two steps. It reads the stored user through GetUserDataUseCase, then
 * asks the repository for member data keyed by that user's session token and id. The first step
 * that fails supplies the returned error, and the repository is only called after the user lookup
 * succeeds.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberData
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberDataParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLcMemberDataUseCase @Inject constructor(
    val userSettingsRepository: UserSettingsRepositoryInterface,
    val getUserDataUseCase: GetUserDataUseCase
) : ParameterlessUseCase<LcMemberData> {
    override suspend fun execute(): Result<LcMemberData, UIError> {
        val userDataResult = getUserDataUseCase.execute()

        return when {
            userDataResult.isSuccess -> {
                val user = userDataResult.data
                // The user's sessionToken is sent as the sessionId parameter. The params are built
                // on every call, and nothing is cached here.
                val res = userSettingsRepository.getLcMemberData(LcMemberDataParams(sessionId =user.sessionToken, userId = user.userId ))
                // This wraps the repository's data or error in a new Result instead of returning
                // the repository Result itself.
                when {
                    res.isSuccess -> Result.success(res.data)
                    else -> Result.error(res.error)
                }
            }
            else -> Result.error(userDataResult.error)
        }
    }
}
