/*
 * Hands the given id straight to the repository's updateLcMemberId. It returns nothing, so any
 * outcome rests with the repository.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.usecase.ParameterizedActionUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateLcMemberIdUseCase @Inject constructor(
    private val userRepository: IUserRepository
) : ParameterizedActionUseCase<Long>{
    override suspend fun execute(params: Long) {
        userRepository.updateLcMemberId(params)
    }
}
