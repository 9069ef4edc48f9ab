/*
 * Forwards the integer unchanged to the repository's validateSession, adding no checks and
 * returning nothing.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.usecase.ParameterizedActionUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValidateSessionUseCase @Inject constructor(
    private val userRepository: IUserRepository
) : ParameterizedActionUseCase<Int> {
    override suspend fun execute(params: Int) {
        userRepository.validateSession(params)
    }
}
