/*
 * Requests a new SMS for a phone number after first loading the current user's data. The user id
 * comes from GetUserDataUseCase, and only a successful load reaches the repository.
 */
package com.cydedor.data.usecase.password.sms

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.password.IPasswordRepository
import com.cydedor.data.repository.password.sms.ResendSmsData
import com.cydedor.data.repository.password.sms.ResendSmsQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResendSmsUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val passwordRepository: IPasswordRepository
) : ParameterizedUseCase<ResendSmsParams, ResendSmsData> {

    override suspend fun execute(params: ResendSmsParams): Result<ResendSmsData, UIError> {
        // Inside run, isSuccess, data and error refer to the user-data result.
        getUserDataUseCase.execute().run {
            // On failure, that error is passed on and resendSms is never called.
            return if (isSuccess) passwordRepository.resendSms(
                ResendSmsQuery(
                    data.userId,
                    params.phoneNumber
                )
            )
            else Result.error(error)
        }
    }
}
