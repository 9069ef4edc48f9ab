/*
 * Logs a user in by forcing a network fetch of user data with no retries. On success it registers
 * the user id with Sift and can save the credentials. The repository's result is returned
 * unchanged, whether or not the credentials were saved.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.user.UserFetchParams
import com.cydedor.data.repository.usercredentials.UserCredentialsData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsUseCase
import com.cydedor.data.utility.DataFetchRequest
import com.cydedor.data.utility.FetchPolicy
import com.cydedor.data.utility.RetryPolicy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import siftscience.android.Sift

@Singleton
class AuthenticateUserUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val marketConfig: MarketConfig,
    private val saveUserCredentialsUseCase: SaveUserCredentialsUseCase
) : ParameterizedUseCase<UserFetchParams, UserData> {

    override suspend fun execute(params: UserFetchParams): Result<UserData, UIError> {
        // The groupation check is turned into a numeric flag: groupationId 8 gives apiVersion 1.0,
        // and any other id gives 0.0. The flag overrides whatever apiVersion the caller passed in
        // params.
        val isSelectedGr8 = marketConfig.groupationId == 8
        val groupationFlag = if (isSelectedGr8) 1.0 else 0.0
        val request = DataFetchRequest(
            fetchPolicy = FetchPolicy.FORCE_NETWORK,
            retryPolicy = RetryPolicy.NONE,
            fetchParameters = params.copy(apiVersion = groupationFlag)
        )
        // first() suspends until the repository's flow emits once and then stops collecting, so
        // only the first emitted result counts.
        return userRepository.fetchUserData(request)
            .first()
            .apply {
                // apply is inline, so this return leaves execute itself and hands the failed
                // result straight back, skipping Sift and the credential saving.
                if (!isSuccess) return this
                // A userId of 0 is treated as no real id, so Sift is not told about it.
                if (data.userId != 0) {
                    Sift.setUserId(data.userId.toString())
                }
                // The password comes from the caller's params, not from the response. Email and
                // username come from the fetched data. The save result is ignored, so a failed
                // save does not change what execute returns.
                if (params.saveUserCredentials) {
                    saveUserCredentialsUseCase.execute(
                        params = UserCredentialsData(
                            email = data.email,
                            username = data.username,
                            password = params.password
                        )
                    )
                }
            }
    }
}
