/*
 * Logs the user in to the MozzApp backend with stored credentials. It first runs
 * GetUserCredentialsUseCase, takes the email and username from it and passes both to the
 * repository's login. If the credentials lookup fails or either field is null, the repository is
 * never called.
 */
package com.cydedor.data.usecase.mozzApp

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mozzApp.IMozzAppRepository
import com.cydedor.data.repository.mozzApp.data.login.MozzAppLoginParams
import com.cydedor.data.repository.mozzApp.data.login.MozzAppLoginData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MozzAppLoginUseCase @Inject constructor(
    private val getUserCredentialsUseCase: GetUserCredentialsUseCase,
    private val mozzAppRepository: IMozzAppRepository
) : ParameterlessUseCase<MozzAppLoginData> {

    override suspend fun execute(): Result<MozzAppLoginData, UIError> {
        val getUserCredentialsResult = getUserCredentialsUseCase.execute()
        // A failed lookup leaves both values null, which sends control to the early return below.
        val maybeEmail = if (getUserCredentialsResult.isSuccess) {
            getUserCredentialsResult.data.email
        } else {
            null
        }

        val maybeUsername = if (getUserCredentialsResult.isSuccess) {
            getUserCredentialsResult.data.username
        } else {
            null
        }

        // Both fields are required for login parameters. A failed credentials lookup has its error
        // forwarded unchanged.
        if (maybeUsername == null || maybeEmail == null) {
            return Result.error(getUserCredentialsResult.error)
        }

        val params = MozzAppLoginParams(
            email = maybeEmail,
            username = maybeUsername
        )

        // The repository's Result, success or error, is returned as is, with no mapping.
        return mozzAppRepository.login(params)
    }
}
