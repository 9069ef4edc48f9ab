/*
 * Reads user data through the repository using FetchPolicy.CACHE and no retries. It passes no
 * fetch parameters, unlike the authenticate use case, which forces a network fetch.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.utility.DataFetchRequest
import com.cydedor.data.utility.FetchPolicy
import com.cydedor.data.utility.RetryPolicy
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetUserDataUseCase @Inject constructor(
    private val userRepository: IUserRepository
) : ParameterlessUseCase<UserData> {
    override suspend fun execute(): Result<UserData, UIError> {
        // Only the first emission of the flow is used. Later updates from the repository do not
        // reach this caller.
        return userRepository
            .fetchUserData(
                params = DataFetchRequest(
                    fetchPolicy = FetchPolicy.CACHE,
                    retryPolicy = RetryPolicy.NONE,
                    fetchParameters = null
                )
            )
            .first()
    }
}
