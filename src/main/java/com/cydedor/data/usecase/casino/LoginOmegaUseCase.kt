/*
 * Logs the current user into Omega from the userId and session token supplied by
 * GetUserDataUseCase, without passing isForced to LoginOmegaParams.
 * RemoveCasinoFavoriteGameUseCase uses the String result as its token.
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
class LoginOmegaUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val casinoRepository: ICasinoRepository
) : ParameterlessUseCase<String> {
    override suspend fun execute(): Result<String, UIError> {
        val userData = getUserDataUseCase.execute()
        if (userData.isSuccess) {
            val userId = userData.data.userId
            val sessionToken = userData.data.sessionToken
            // A null session token skips the login and falls through to the error built from the
            // lookup's error.
            sessionToken?.let {
                val loginParams = LoginOmegaParams(sessionId = it, userId = userId)
                return casinoRepository.loginOmega(loginParams)
            }
        }
        return Result.error(userData.error)
    }
}
