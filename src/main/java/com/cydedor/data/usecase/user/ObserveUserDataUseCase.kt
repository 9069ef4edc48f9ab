/*
 * Exposes the stored user data as a flow. Execute asks the repository with a cache fetch policy,
 * no retry and no fetch parameters, builds a fresh request on each call, and returns whatever flow
 * fetchUserData gives back.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import com.cydedor.data.utility.DataFetchRequest
import com.cydedor.data.utility.FetchPolicy
import com.cydedor.data.utility.RetryPolicy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveUserDataUseCase @Inject constructor(private val userRepository: IUserRepository) :
    ParameterlessFlowUseCase<UserData> {
    override suspend fun execute() =
        userRepository.fetchUserData(
            DataFetchRequest(
                fetchPolicy = FetchPolicy.CACHE,
                retryPolicy = RetryPolicy.NONE,
                fetchParameters = null
            )
        )
}
