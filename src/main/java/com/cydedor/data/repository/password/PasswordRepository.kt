/*
 * Runs each password operation through one pipeline. A request mapper turns the caller's query
 * into a network request, and the network data source sends it. On success a response mapper turns
 * the returned data into the result type, and on failure the error is converted with toUIError.
 * Each operation has its own injected mapper pair, and no state is kept between calls. The kenya
 * variants also pass a fixed endpoint address to the data source.
 */
package com.cydedor.data.repository.password

import com.cydedor.data.datasource.password.PasswordNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.password.change.ChangePasswordData
import com.cydedor.data.repository.password.change.ChangePasswordQuery
import com.cydedor.data.repository.password.change.ChangePasswordRequestMapper
import com.cydedor.data.repository.password.change.ChangePasswordResponseMapper
import com.cydedor.data.repository.password.change.KenyaChangePasswordRequestMapper
import com.cydedor.data.repository.password.change.KenyaChangePasswordResponseMapper
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordData
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordQuery
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordRequestMapper
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordResponseMapper
import com.cydedor.data.repository.password.sms.KenyaOTPRequestMapper
import com.cydedor.data.repository.password.sms.KenyaOTPResponseMapper
import com.cydedor.data.repository.password.sms.ResendSmsData
import com.cydedor.data.repository.password.sms.ResendSmsQuery
import com.cydedor.data.repository.password.sms.ResendSmsRequestMapper
import com.cydedor.data.repository.password.sms.ResendSmsResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError

/**
 * Each mapper is used by exactly one method, so the kenya methods keep their own mapper pairs even
 * though they accept the same query types as changePassword and resendSms.
 */
class PasswordRepository(
    private val passwordNetworkDataSource: PasswordNetworkDataSource,
    private val resetForgottenPasswordRequestMapper: ResetForgottenPasswordRequestMapper,
    private val resetForgottenPasswordResponseMapper: ResetForgottenPasswordResponseMapper,
    private val resendSmsRequestMapper: ResendSmsRequestMapper,
    private val resendSmsResponseMapper: ResendSmsResponseMapper,
    private val kenyaOTPResponseMapper: KenyaOTPResponseMapper,
    private val kenyaOTPRequestMapper: KenyaOTPRequestMapper,
    private val kenyaChangePasswordRequestMapper: KenyaChangePasswordRequestMapper,
    private val kenyaChangePasswordResponseMapper: KenyaChangePasswordResponseMapper,
    private val changePasswordRequestMapper: ChangePasswordRequestMapper,
    private val changePasswordResponseMapper: ChangePasswordResponseMapper
) : IPasswordRepository {
    override suspend fun resetPassword(query: ResetForgottenPasswordQuery): Result<ResetForgottenPasswordData, UIError> {
        val resetForgottenPasswordRequest = resetForgottenPasswordRequestMapper.map(query)
        // The country id is read straight from the query and passed as a separate argument, in
        // addition to whatever the request mapper puts into the request.
        val resetForgottenPasswordNetworkResult =
            passwordNetworkDataSource.resetPassword(resetForgottenPasswordRequest, query.countryId)

        // The response mapper runs only on the success branch, where data is read, and the failure
        // branch reads only error, so no mapper ever sees a failed response.
        return if (resetForgottenPasswordNetworkResult.isSuccess) {
            Result.success(resetForgottenPasswordResponseMapper.map(resetForgottenPasswordNetworkResult.data))
        } else {
            // The error is converted to UIError here, so callers of the repository handle only the
            // UI-facing error type.
            Result.error(resetForgottenPasswordNetworkResult.error.toUIError())
        }
    }

    /**
     * Follows the same map, send and branch steps as resetPassword, but sends the request alone
     * with no separate country argument.
     */
    override suspend fun resendSms(query: ResendSmsQuery): Result<ResendSmsData, UIError> {
        val resendSmsRequest = resendSmsRequestMapper.map(query)
        val resendSmsResponse = passwordNetworkDataSource.resendSms(resendSmsRequest)

        return if (resendSmsResponse.isSuccess) {
            Result.success(resendSmsResponseMapper.map(resendSmsResponse.data))
        } else {
            Result.error(resendSmsResponse.error.toUIError())
        }
    }

    override suspend fun changePassword(query: ChangePasswordQuery): Result<ChangePasswordData, UIError> {
        val changePasswordRequest = changePasswordRequestMapper.map(query)
        val changePasswordResponse = passwordNetworkDataSource.changePassword(changePasswordRequest)

        return if (changePasswordResponse.isSuccess) {
            Result.success(changePasswordResponseMapper.map(changePasswordResponse.data))
        } else {
            Result.error(changePasswordResponse.error.toUIError())
        }
    }

    override suspend fun kenyaChangePassword(query: ChangePasswordQuery): Result<ChangePasswordData, UIError> {
        val changePasswordRequest = kenyaChangePasswordRequestMapper.map(query)
        // The endpoint address is a literal given in this call, unlike changePassword, so changing
        // the target means editing this line.
        val changePasswordResponse = passwordNetworkDataSource.kenyaChangePassword(
            "https://registration.bookmaker.example/registration/reset-password",
            changePasswordRequest
        )

        return if (changePasswordResponse.isSuccess) {
            Result.success(kenyaChangePasswordResponseMapper.map(changePasswordResponse.data))
        } else {
            Result.error(changePasswordResponse.error.toUIError())
        }
    }

    /**
     * Maps the query with the OTP request mapper rather than resendSmsRequestMapper, and maps the
     * reply back to the shared ResendSmsData type.
     */
    override suspend fun kenyaResendSms(query: ResendSmsQuery): Result<ResendSmsData, UIError> {
        val resendSmsRequest = kenyaOTPRequestMapper.map(query)
        // The target is again a literal given in this call, and it is a different fixed address
        // from the one kenyaChangePassword passes.
        val resendSmsResponse = passwordNetworkDataSource.kenyaResendSms(
            "https://registration.bookmaker.example/registration/forgot-password",
            resendSmsRequest
        )

        // A failure is only converted, with no retry and no fallback to resendSms.
        return if (resendSmsResponse.isSuccess) {
            Result.success(kenyaOTPResponseMapper.map(resendSmsResponse.data))
        } else {
            Result.error(resendSmsResponse.error.toUIError())
        }
    }
}
