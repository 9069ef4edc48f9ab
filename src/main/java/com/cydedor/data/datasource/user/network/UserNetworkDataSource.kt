/*
 * Calls the remote authentication API to create or validate a session and turns each raw response
 * into a Result. Both calls wrap a NetworkRequest that holds a call factory, a response processor
 * and the same settings (3, 1000L and RetryPolicy.LINEAR). Each call then hands that request, with
 * the API service, to the inherited fetchData. For session creation, the processor reads the
 * status string in the response and maps it either to a UserResponse or to one of several specific
 * exceptions.
 */
package com.cydedor.data.datasource.user.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIAuthenticationException
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.NotAllowedEmailException
import com.cydedor.data.service.exception.NotAllowedSmsException
import com.cydedor.data.service.exception.OIBExcludedException
import com.cydedor.data.service.exception.RestrictRiskyUserException
import com.cydedor.data.service.exception.UserExcludedException
import com.cydedor.data.service.exception.UserSelfExcludedException
import com.cydedor.data.service.model.authentication.AuthenticationResponse
import com.cydedor.data.service.model.authentication.AuthenticationValidationRequest
import com.cydedor.data.utility.RetryPolicy
import com.cydedor.data.utility.extractLCMemberId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    private val json: Json,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String get() {
        return "UserNetworkDataSource"
    }

    /**
     * Converts the request to the API's AuthenticationRequest before calling createSession. An
     * unsuccessful call result is passed on unchanged as the Result error.
     */
    suspend fun fetchUserData(userRequest: UserRequest): Result<UserResponse, APIException> = fetchData(
        NetworkRequest(
            callFactory = {
                service ->
            service.createSession(userRequest.toAuthenticationRequest())},
            processResponse = {
                if (it.isSuccess) {
                    // The status decides the outcome even when the call succeeds. Only "OK" yields
                    // user data, "NOT_ALLOWED" and "NOT_ALLOWED_SMS" share one exception, and any
                    // unrecognised status is reported as wrong credentials. For "EXCLUDED" without
                    // exclusion details, the exception gets a null end and a jwt that falls back
                    // to an empty string.
                    when(it.data.status) {
                        "OK" -> {
                            // -1 marks an id the response did not supply, and in that case the id
                            // is taken from the JWT using the injected Json. For example, a
                            // response with lcMemberId = -1 gets its id from the token, while 42
                            // is used as it is.
                            val lcMemberId = if (it.data.lcMemberId != -1L) {
                                it.data.lcMemberId
                            } else {
                                it.data.jwt.extractLCMemberId(json = json)
                            }

                            // Missing target groups become an empty list; the restrictions and the
                            // session configuration are passed through as received.
                            Result.success(UserResponse(
                                sessionToken = it.data.sessionId,
                                username = it.data.username,
                                displayName = it.data.displayName,
                                clubActivated = it.data.clubActivated,
                                userId = it.data.userId,
                                identityNumber = it.data.identityNumber,
                                jwt = it.data.jwt,
                                lcMemberId = lcMemberId,
                                omegaToken = it.data.omegaSessionKey,
                                dataComplete = it.data.dataComplete,
                                userRestrictions = it.data.userRestrictions,
                                askForPoliticalDataAgain = it.data.askForPoliticalDataAgain,
                                documentExpired = it.data.documentExpired,
                                email = it.data.email,
                                playsCasino = it.data.playsCasino,
                                countryId = it.data.countryId,
                                userSessionConfiguration = it.data.userSessionConfiguration,
                                userVerificationStatus = it.data.userVerificationStatus,
                                bankAccount = it.data.bankAccount,
                                bankAccountConfirmationStatus = it.data.bankAccountConfirmationStatus,
                                riskyPlayerStatus = it.data.riskyPlayerStatus,
                                targetGroups = it.data.targetGroups ?: emptyList()
                            ))
                        }

                        "EXCLUDED" -> Result.error(
                            UserExcludedException(
                                excludedUntil = it.data.exclusionResponseDTO?.exclusionEnd,
                                jwt = it.data.exclusionResponseDTO?.jwt ?: ""
                            )
                        )

                        "OIB_EXCLUDED" -> Result.error(OIBExcludedException())

                        "NOT_ALLOWED_EMAIL" -> Result.error(NotAllowedEmailException(NOT_ALLOWED_EMAIL_MESSAGE, it.data.email))

                        "NOT_ALLOWED",
                        "NOT_ALLOWED_SMS" -> Result.error(NotAllowedSmsException(NOT_ALLOWED_SMS_MESSAGE))

                        "SELF_EXCLUSION_VERIFICATION_FAILED" -> Result.error(UserSelfExcludedException())

                        "FAILED" -> {
                            // A failed login with the risky status STATEMENT_NEEDED is reported
                            // with the authentication key attached; every other failure reads as
                            // wrong credentials.
                            if (it.data.riskyPlayerStatus == "STATEMENT_NEEDED") {
                                Result.error(RestrictRiskyUserException(it.data.authenticationKey))
                            } else {
                                Result.error(APIAuthenticationException(WRONG_CREDENTIALS_MESSAGE))
                            }
                        }

                        else -> Result.error(APIAuthenticationException(WRONG_CREDENTIALS_MESSAGE))
                    }
                } else {
                    Result.error(it.error)
                }
            },
            3,
            1000L,
            RetryPolicy.LINEAR),
        apiService)

    /**
     * Returns the API response data as it is on success; unlike fetchUserData, it does not inspect
     * any status field.
     */
    suspend fun validateSession(request: AuthenticationValidationRequest): Result<AuthenticationResponse, APIException> =
        fetchData(NetworkRequest(
            callFactory = { service -> service.validateSession(request) },
            processResponse = {
                if (it.isSuccess) {
                    Result.success(it.data)
                } else {
                    Result.error(it.error)
                }
            },
            3,
            1000L,
            RetryPolicy.LINEAR
        ), apiService)
}

private const val WRONG_CREDENTIALS_MESSAGE = "Username/password wrong"
private const val NOT_ALLOWED_EMAIL_MESSAGE = "Email not verified"
private const val NOT_ALLOWED_SMS_MESSAGE = "Not otp verified"
