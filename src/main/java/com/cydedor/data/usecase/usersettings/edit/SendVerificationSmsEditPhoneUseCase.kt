/*
 * Sends a verification SMS for a phone-number change on behalf of the signed-in user. It loads the
 * stored user data, puts its username, session token and user id into the caller's params, and
 * passes the result to the registration repository.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.repository.registration.data.SendVerificationSmsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendVerificationSmsEditPhoneUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val registrationRepository: IRegistrationRepository
): ParameterizedUseCase<SendVerificationSmsParams, String> {

    override suspend fun execute(parameters: SendVerificationSmsParams): Result<String, UIError> {
        val userDataResponse = getUserDataUseCase.execute()

        // Without user data there is no session to send with, so the lookup error is returned and
        // no SMS is requested.
        if (!userDataResponse.isSuccess) {
            return Result.error(userDataResponse.error)
        }

        val userId = userDataResponse.data.userId
        val sessionToken = userDataResponse.data.sessionToken

        // copy keeps every other field the caller set, and smsMessagePurpose is assigned its own
        // value, so it stays as given.
        val params = parameters.copy(
            username = userDataResponse.data.username,
            smsMessagePurpose = parameters.smsMessagePurpose,
            sessionToken = sessionToken,
            userId = userId
        )

        return registrationRepository.sendVerificationSms(params)
    }

}
