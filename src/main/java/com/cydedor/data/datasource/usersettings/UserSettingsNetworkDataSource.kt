/*
 * Exposes each user-settings endpoint of UserSettingsExternalApiService as a suspend function that
 * returns Result<..., APIException>. Every method builds a NetworkRequest. Its callFactory lambda
 * receives the service and calls one endpoint with the caller's request. Its processResponse
 * either passes the Result through as is or runs it through requireBody, which turns a null
 * success body into an error. fetchData from BaseNetworkDataSource receives that request together
 * with the injected service. The class keeps no mutable state, and the methods do not depend on
 * one another, so they can be called in any order.
 */
package com.cydedor.data.datasource.usersettings

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.Result
import com.cydedor.data.service.UserSettingsExternalApiService
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.EmptyBodyException
import com.cydedor.data.service.flatMap
import com.cydedor.data.service.model.registration.lcmemberdata.LcMemberDataRequest
import com.cydedor.data.service.model.registration.lcmemberdata.LcMemberDataResponse
import com.cydedor.data.service.model.usersettings.depositlimit.DepositLimitRequest
import com.cydedor.data.service.model.usersettings.depositlimit.DepositLimitResponse
import com.cydedor.data.service.model.usersettings.depositlimit.DepositLimitStatusRequest
import com.cydedor.data.service.model.usersettings.edit.data.EditWebUserInfoGermaniaRequest
import com.cydedor.data.service.model.usersettings.edit.data.EditWebUserInfoRequest
import com.cydedor.data.service.model.usersettings.edit.data.EditWebUserInfoResponse
import com.cydedor.data.service.model.usersettings.edit.data.WebUserInfoGermaniaResponse
import com.cydedor.data.service.model.usersettings.edit.data.WebUserInfoRequest
import com.cydedor.data.service.model.usersettings.edit.data.WebUserInfoResponse
import com.cydedor.data.service.model.usersettings.edit.data.kenya.EditWebUserInfoKenyaRequest
import com.cydedor.data.service.model.usersettings.edit.email.EditEmailRequest
import com.cydedor.data.service.model.usersettings.edit.email.EditEmailResponse
import com.cydedor.data.service.model.usersettings.edit.password.EditPasswordRequest
import com.cydedor.data.service.model.usersettings.edit.password.EditPasswordResponse
import com.cydedor.data.service.model.usersettings.edit.phone.ActivateEditedPhoneRequest
import com.cydedor.data.service.model.usersettings.edit.phone.ActivateEditedPhoneResponse
import com.cydedor.data.service.model.usersettings.limitregulations.LimitRegulationsRequest
import com.cydedor.data.service.model.usersettings.limitregulations.LimitRegulationsResponse
import com.cydedor.data.service.model.usersettings.realitycheck.RealityCheckStatusChangeRequest
import com.cydedor.data.service.model.usersettings.realitycheck.RealityCheckStatusRequest
import com.cydedor.data.service.model.usersettings.realitycheck.RealityCheckStatusResponse
import com.cydedor.data.service.model.usersettings.selfexclude.SelfExcludeRequest
import com.cydedor.data.service.model.usersettings.selfexclude.SelfExcludeResponse
import com.cydedor.data.service.model.usersettings.sessionlimit.SessionLimitDurationResponse
import com.cydedor.data.service.model.usersettings.sessionlimit.SessionLimitRequest
import com.cydedor.data.service.model.usersettings.sessionlimit.SessionLimitResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class UserSettingsNetworkDataSource @Inject constructor(
    private val userSettingsExternalApiService: UserSettingsExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
):BaseNetworkDataSource(ioDispatcher){

    /**
     * Uses the identity processResponse, so whatever Result the getWebUserInfo call produces,
     * success or APIException, reaches the caller unchanged.
     */
    suspend fun getWebUserInfo(request: WebUserInfoRequest):Result<WebUserInfoResponse, APIException>{
        // Building the NetworkRequest makes no network call; the endpoint runs only if fetchData
        // invokes the callFactory lambda with a service.
        return fetchData(
            NetworkRequest(
                callFactory ={ it.getWebUserInfo(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Unlike getWebUserInfo, this variant declares a nullable body, so processResponse applies
     * requireBody: a success carrying null becomes error(EmptyBodyException("Response body is
     * null")), while success(body) comes back typed as non-null WebUserInfoGermaniaResponse.
     */
    suspend fun getWebUserInfoGermania(request: WebUserInfoRequest):Result<WebUserInfoGermaniaResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.getWebUserInfoGermania(request) },
                processResponse = { it.requireBody() }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * The edit counterpart of getWebUserInfo; the response passes through unchanged, so a null
     * check, if one is needed, falls to the caller.
     */
    suspend fun editWebUserInfo(request: EditWebUserInfoRequest):Result<EditWebUserInfoResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.editWebUserInfo(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Returns the raw String body rather than a response model; requireBody guarantees that a
     * successful Result never holds null here.
     */
    suspend fun editWebUserInfoGermania(request: EditWebUserInfoGermaniaRequest):Result<String, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.editWebUserInfoGermania(request) },
                processResponse = { it.requireBody() }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Passes the edit result through unchanged; the request object is captured by the lambda and
     * sent as given, with no validation in this class.
     */
    suspend fun editPassword(request: EditPasswordRequest):Result<EditPasswordResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.editPassword(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Same pass-through shape as editPassword, differing only in the endpoint and model types.
     */
    suspend fun editEmail(request: EditEmailRequest):Result<EditEmailResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.editEmail(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Forwards the activation request for an edited phone and returns the service Result
     * unchanged.
     */
    suspend fun activateEditedPhone(request: ActivateEditedPhoneRequest): Result<ActivateEditedPhoneResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.activateEditedPhone(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * The parameter order here is (request, url), but the service endpoint takes (url, request); a
     * caller-supplied url selects the target, so changing either signature needs both sides kept
     * in step.
     */
    suspend fun excludeUser(request: SelfExcludeRequest, url :String): Result<SelfExcludeResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory ={ it.excludeUser(url, request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Reads the current deposit limit status; it shares DepositLimitResponse with
     * setDepositLimitStatus, so both calls can be handled by the same result code.
     */
    suspend fun getDepositLimitStatus(request: DepositLimitStatusRequest): Result<DepositLimitResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.getDepositLimitStatus(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }
    /**
     * Writes a deposit limit using DepositLimitRequest, while the status read uses the separate
     * DepositLimitStatusRequest.
     */
    suspend fun setDepositLimitStatus(request: DepositLimitRequest): Result<DepositLimitResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.setDepositLimitStatus(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * This and the five methods after it all take a LimitRegulationsRequest and return a
     * LimitRegulationsResponse; they differ only in which get, set or remove endpoint the lambda
     * calls.
     */
    suspend fun getBettingRegulationLimit(request: LimitRegulationsRequest): Result<LimitRegulationsResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.getBettingRegulationLimit(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Pass-through like the getter; the same request type serves both reading and setting the
     * limit.
     */
    suspend fun setBettingRegulationLimit(request: LimitRegulationsRequest): Result<LimitRegulationsResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.setBettingRegulationLimit(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Removal also returns a LimitRegulationsResponse, passed through without processing.
     */
    suspend fun removeBettingRegulationLimit(request: LimitRegulationsRequest): Result<LimitRegulationsResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.removeBettingRegulationLimit(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Same request and response types as the betting-limit trio, but routed to the Omega
     * endpoints.
     */
    suspend fun getOmegaRegulationLimit(request: LimitRegulationsRequest): Result<LimitRegulationsResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.getOmegaRegulationLimit(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Sets the Omega limit; the Result is returned untouched.
     */
    suspend fun setOmegaRegulationLimit(request: LimitRegulationsRequest): Result<LimitRegulationsResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.setOmegaRegulationLimit(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Last of the six limit methods; it mirrors removeBettingRegulationLimit apart from the
     * endpoint it calls.
     */
    suspend fun removeOmegaRegulationLimit(request: LimitRegulationsRequest): Result<LimitRegulationsResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.removeOmegaRegulationLimit(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * The service method is spelled getLCMemberData while this wrapper uses getLcMemberData;
     * requireBody turns a null member-data body into EmptyBodyException.
     */
    suspend fun getLcMemberData(request: LcMemberDataRequest):Result<LcMemberDataResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.getLCMemberData(request) },
                processResponse = { it.requireBody() }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * The only method with no request argument; it fetches the defined session-limit durations and
     * passes the Result through.
     */
    suspend fun getDefinedSessionLimits():Result<SessionLimitDurationResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.getDefinedSessionLimits() },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Sets a session limit and returns SessionLimitResponse unchanged.
     */
    suspend fun setSessionLimit(request: SessionLimitRequest):Result<SessionLimitResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.setSessionLimit(request) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Passes a second argument to the endpoint, a fixed Basic-scheme value, instead of relying on
     * anything injected; the String body is checked non-null by requireBody.
     */
    suspend fun editWebUserInfoKenya(request: EditWebUserInfoKenyaRequest):Result<String, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.editWebUserInfoKenya(request, "Basic BASIC_AUTH_CREDENTIALS") },
                processResponse = { it.requireBody() }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Supplies the full endpoint address and an AuthTag.Custom that pairs the AUTH_HEADER name
     * with a fixed Basic-scheme value, so this call names its own header instead of using a
     * default.
     */
    suspend fun getRealityCheckStatus(request: RealityCheckStatusRequest):Result<RealityCheckStatusResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.getRealityCheckStatus("https://registration.sportsbook.example/registration/reality-check-flag",request, AuthTag.Custom(AUTH_HEADER, "Basic BASIC_AUTH_CREDENTIALS")) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Uses the same AuthTag.Custom header pair as getRealityCheckStatus but a different address
     * and RealityCheckStatusChangeRequest; both reality-check methods return
     * RealityCheckStatusResponse.
     */
    suspend fun setRealityCheckStatus(request: RealityCheckStatusChangeRequest):Result<RealityCheckStatusResponse, APIException>{
        return fetchData(
            NetworkRequest(
                callFactory ={ it.setRealityCheckStatus("https://registration.sportsbook.example/registration/change-reality-check-flag",request, AuthTag.Custom(AUTH_HEADER, "Basic BASIC_AUTH_CREDENTIALS")) },
                processResponse = { it }
            ),
            userSettingsExternalApiService
        )
    }

    /**
     * Overrides the TAG that BaseNetworkDataSource requires; the getter returns the same constant
     * name on every access.
     */
    override val TAG: String get() {
        return "UserSettingsNetworkDataSource"
    }

    companion object {
        /**
         * The standard HTTP Authorization header name, used as the key of the AuthTag.Custom pair
         * in both reality-check calls.
         */
        private const val AUTH_HEADER = "Authorization"
    }
}

/**
 * The four services declared with a nullable body (getWebUserInfoGermania, editWebUserInfoGermania,
 * getLCMemberData, editWebUserInfoKenya) still never succeed with null from ApiCallHandler; a null
 * that does arrive is reported as EmptyBodyException instead of a successful null.
 */
private fun <T : Any> Result<T?, APIException>.requireBody(): Result<T, APIException> =
    flatMap { body ->
        if (body != null) Result.success(body) else Result.error(EmptyBodyException("Response body is null"))
    }
