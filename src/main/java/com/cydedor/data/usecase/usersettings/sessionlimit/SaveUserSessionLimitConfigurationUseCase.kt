/*
 * Replaces the current user's session configuration. It reads the user's data, copies it with the
 * given SessionConfiguration, and writes the copy back through the user repository.
 */
package com.cydedor.data.usecase.usersettings.sessionlimit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.SessionConfiguration
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveUserSessionLimitConfigurationUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val userRepository: IUserRepository

) : ParameterizedUseCase<SessionConfiguration, Unit> {

    override suspend fun execute(params: SessionConfiguration): Result<Unit, UIError> {
        val getUserDataResult = getUserDataUseCase.execute()

        if (!getUserDataResult.isSuccess)
            return Result.error(getUserDataResult.error)
        else {
            // copy keeps every other field exactly as read, so only sessionConfiguration differs
            // in what gets stored. A failed read has already returned its error before anything is
            // written.
            val userData = getUserDataResult.data.copy(sessionConfiguration = params)
            userRepository.storeUserData(userData)
            // Success is reported as soon as storeUserData returns.
            return Result.success(Unit)
        }
    }
}
