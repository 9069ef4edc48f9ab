/*
 * Logs the current user into Omega with the forced flag set and returns the repository's String
 * result. The userId and session token from GetUserDataUseCase become LoginOmegaParams.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.LoginOmegaParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginForcedOmegaUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository
) : ParameterlessUseCase<String> {
    override suspend fun execute(): Result<String, UIError> {
        val userData = getUserDataUseCase.execute()
        if (userData.isSuccess) {
            val userId = userData.data.userId
            val sessionToken = userData.data.sessionToken
            // The repository is called only when the session token is non-null. Any other path
            // falls through to an error built from the user lookup's error.
            sessionToken?.let {
                val loginParams = LoginOmegaParams(sessionId = it, userId = userId, isForced = true)
                return casinoRepository.loginOmega(loginParams)
            }
        }
        return Result.error(userData.error)
    }
}
