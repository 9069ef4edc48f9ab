/*
 * Checks the username and phone, then asks the registration repository to send a verification SMS.
 * On success it returns the repository's String result, and on failure the repository's error.
 */
package com.cydedor.data.usecase.registration.changePhone

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.repository.registration.data.SendVerificationSmsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendVerificationSmsUseCase @Inject constructor(
    private val repository: IRegistrationRepository,
) : ParameterizedUseCase<SendVerificationSmsParams, String> {

    /**
     * A null username is allowed but a blank one is not. For example, username " " with phone
     * "555" fails, while username null with phone "555" goes on to the repository.
     */
    override suspend fun execute(params: SendVerificationSmsParams): Result<String, UIError> {
        // A present but blank username, or a blank phone, is rejected before any request
        return if ((params.username != null && params.username.isBlank()) || params.phone.isBlank()) {
            // Failed checks come back as a DataSourceError tagged DataErrorType.UNKNOWN, and no
            // request is sent.
            Result.error(UIError.DataSourceError(message = "Error fetching user", DataErrorType.UNKNOWN))
        } else {
            val response = repository.sendVerificationSms(params)
            if (response.isSuccess) {
                // The repository result is unpacked and wrapped again in a new Result, whether it
                // succeeded or failed.
                Result.success(response.data)
            } else {
                Result.error(response.error)
            }
        }
    }

}
