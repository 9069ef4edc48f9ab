/*
 * Changes a user's password by mapping the caller's params onto a repository query and returning
 * the repository's result directly, with no locale lookup or error rewrapping.
 */
package com.cydedor.data.usecase.password.change

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.password.IPasswordRepository
import com.cydedor.data.repository.password.change.ChangePasswordData
import com.cydedor.data.repository.password.change.ChangePasswordQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangePasswordUseCase @Inject constructor(
    private val passwordRepository: IPasswordRepository,
) : ParameterizedUseCase<ChangePasswordParams, ChangePasswordData> {

    override suspend fun execute(params: ChangePasswordParams): Result<ChangePasswordData, UIError> {
        // Arguments are positional, so their order must match ChangePasswordQuery's constructor:
        // username, then new password, then key.
        return passwordRepository.changePassword(
            ChangePasswordQuery(
                params.username,
                params.newPassword,
                params.key,
            )
        )
    }
}
