/*
 * Sends password change, forgotten-password reset and SMS resend requests, plus Kenya variants of
 * change and resend, through NewExternalApiService. Each method wraps one service call in a
 * NetworkRequest with a processResponse that returns the response unchanged, then passes it with
 * apiService to the inherited fetchData. The Kenya methods differ in three ways: they take the
 * endpoint url from the caller, they add the shared companion header, and they return the raw
 * response as a String instead of a typed model.
 */
package com.cydedor.data.datasource.password

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.password.change.ChangePasswordRequest
import com.cydedor.data.service.model.password.change.ChangePasswordResponse
import com.cydedor.data.service.model.password.change.kenya.KenyaChangePasswordRequest
import com.cydedor.data.service.model.password.reset.ResetPasswordRequest
import com.cydedor.data.service.model.password.reset.ResetPasswordResponse
import com.cydedor.data.service.model.password.sms.ResendSmsRequest
import com.cydedor.data.service.model.password.sms.ResendSmsResponse
import com.cydedor.data.service.model.password.sms.kenya.KenyaOtpRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class PasswordNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String = "PasswordNetworkDataSource"

    /**
     * The request body is forwarded unchanged.
     */
    suspend fun changePassword(requestBody: ChangePasswordRequest): Result<ChangePasswordResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service -> service.changePassword(requestBody) },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * countryId travels as its own argument next to the body, not inside it.
     */
    suspend fun resetPassword(
        requestBody: ResetPasswordRequest,
        countryId: Int
    ): Result<ResetPasswordResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service -> service.resetForgottenPassword(requestBody, countryId) },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * Kenya-specific change-password.
     */
    suspend fun kenyaChangePassword(
        url: String,
        requestBody: KenyaChangePasswordRequest
    ): Result<String, APIException> {
        // Arguments go in the order url, header, body. The header is always the companion
        // constant, so callers cannot supply their own.
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.kenyaChangePassword(url, KENYA_AUTH_HEADER, requestBody)
                },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * Kenya OTP resend endpoint.
     */
    suspend fun kenyaResendSms(
        url: String,
        request: KenyaOtpRequest
    ): Result<String, APIException> {
        // Same shape as kenyaChangePassword: a caller-supplied url, the shared header and a String
        // result.
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.kenyaResendSms(url, KENYA_AUTH_HEADER, request)
                },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * Resends the SMS code.
     */
    suspend fun resendSms(
        request: ResendSmsRequest
    ): Result<ResendSmsResponse, APIException> {
        // Unlike kenyaResendSms, only the request body is passed, with no url or header.
        return fetchData(
            NetworkRequest(
                callFactory = { service -> service.resendSms(request) },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * Private to this class, and both Kenya methods read this same constant.
     */
    private companion object {
        // Basic auth header sent to the Kenya endpoints.
        const val KENYA_AUTH_HEADER = "Basic REPLACE_WITH_KENYA_CREDENTIALS"
    }
}
