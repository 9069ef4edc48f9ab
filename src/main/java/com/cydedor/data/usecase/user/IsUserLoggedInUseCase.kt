/*
 * Reports whether the user is logged in by checking the session token. A failed token lookup
 * becomes success(false) instead of an error.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.session.GetSessionTokenUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsUserLoggedInUseCase @Inject constructor(
    private val getSessionTokenUseCase: GetSessionTokenUseCase
) : ParameterlessUseCase<Boolean> {

    override suspend fun execute(): Result<Boolean, UIError> =
        getSessionTokenUseCase.execute().run {
            if (!isSuccess) return Result.success(false)

            // A token that is empty or only whitespace counts as logged out. For example, " "
            // gives false and "abc" gives true.
            Result.success(data.isNotBlank())
        }
}
