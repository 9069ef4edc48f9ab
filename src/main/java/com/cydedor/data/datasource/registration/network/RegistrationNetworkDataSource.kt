/*
 * Exposes registration-related remote calls as suspend functions, all built the same way. Each one
 * wraps a lambda that calls a single RegistrationExternalApiService method with the caller's
 * arguments in a NetworkRequest. It pairs that lambda with an identity mapping and passes both,
 * along with apiService, to the inherited fetchData. The class keeps no state beyond the injected
 * service, and the IO dispatcher is only forwarded to BaseNetworkDataSource.
 */
package com.cydedor.data.datasource.registration.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.RegistrationExternalApiService
import com.cydedor.data.service.model.registration.activateClub.ActivateClubRequest
import com.cydedor.data.service.model.registration.changePhone.SendVerificationSmsRequest
import com.cydedor.data.service.model.registration.register.ActivateSMSRequest
import com.cydedor.data.service.model.registration.register.CityRequest
import com.cydedor.data.service.model.registration.register.CountryRequest
import com.cydedor.data.service.model.registration.register.RegistrationKenyaRequest
import com.cydedor.data.service.model.registration.register.RegistrationRequest
import com.cydedor.data.service.model.registration.register.RegistrationV2Request

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class RegistrationNetworkDataSource @Inject constructor(
    private val apiService: RegistrationExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    /**
     * Satisfies the abstract TAG of BaseNetworkDataSource; the getter returns the same constant on
     * every access.
     */
    override val TAG: String get() {
        return "RegistrationNetworkDataSource"
    }

    /**
     * The lambda's it is the service object handed to fetchData next to the request, and the
     * unnamed second lambda returns the response unchanged.
     */
    suspend fun activateWithSMS(requestData: ActivateSMSRequest) = fetchData(
        NetworkRequest(
            callFactory = { it.activateWithSMS(requestData) },
            { it }
        ),
        apiService
    )

    /**
     * Callers pass only the id, which is wrapped in a body here: countryId 5 becomes
     * CityRequest(5).
     */
    suspend fun getCities(countryId: Int) = fetchData(
        NetworkRequest(
            callFactory = { it.getCities(CityRequest(countryId)) },
            { it }
        ),
        apiService
    )

    /**
     * url is forwarded untouched as the first argument of getCountries, while languageId is
     * wrapped in a CountryRequest body.
     */
    suspend fun getCountries(languageId: Int, url: String) = fetchData(
        NetworkRequest(
            callFactory = {
                it.getCountries(
                    url,
                    CountryRequest(languageId)
                )
            },
            { it }
        ),
        apiService
    )

    suspend fun register(requestData: RegistrationRequest) = fetchData(
        NetworkRequest(
            callFactory = { it.register(requestData) },
            { it }
        ),
        apiService
    )

    /**
     * countryId travels as a separate argument beside the request body rather than inside
     * RegistrationV2Request.
     */
    suspend fun registerV2(requestData: RegistrationV2Request, countryId: Int) = fetchData(
        NetworkRequest(
            callFactory = { it.registerV2(requestData, countryId) },
            { it }
        ),
        apiService
    )

    /**
     * The address and the Basic credential string are fixed for every call, so only requestData
     * varies between calls.
     */
    suspend fun kenyaRegister(requestData: RegistrationKenyaRequest) = fetchData(
        NetworkRequest(
            callFactory = {
                it.kenyaRegister(
                    "https://registration.betting.example/registration/register-user-from-web",
                    "Basic <BASIC_AUTH_CREDENTIALS>",
                    requestData
                )
            },
            { it }
        ),
        apiService
    )

    suspend fun sendChangePhoneVerificationSms(request: SendVerificationSmsRequest) = fetchData(
        NetworkRequest(
            callFactory = { it.sendChangePhoneVerificationSms(request) },
            { it }
        ),
        apiService
    )

    /**
     * Unlike getCountries, languageId is passed as a bare Int with no request wrapper.
     */
    suspend fun getPoliticalQuestions(languageId: Int) = fetchData(
        NetworkRequest(
            callFactory = {
                it.getPoliticalQuestions(
                    languageId
                )
            },
            { it }
        ),
        apiService
    )

    /**
     * Follows the same pattern, forwarding the caller's ActivateClubRequest unchanged.
     */
    suspend fun activateClub(request: ActivateClubRequest) = fetchData(
        NetworkRequest(
            callFactory = { it.activateClub(request) },
            { it }
        ),
        apiService
    )

}
