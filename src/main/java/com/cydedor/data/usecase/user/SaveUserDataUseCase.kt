/*
 * Hands the given user data to the repository for storage and reports success.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveUserDataUseCase @Inject constructor(

    private val userRepository: IUserRepository

) : ParameterizedUseCase<UserData, Unit> {
    override suspend fun execute(params: UserData): Result<Unit, UIError> {
        // Success is returned unconditionally; an exception thrown by storeUserData propagates
        // instead of becoming an error result.
        userRepository.storeUserData(params)
        return Result.success(Unit)
    }

}
