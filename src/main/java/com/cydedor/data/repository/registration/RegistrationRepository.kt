/*
 * Turns registration network calls into UI-facing results. Each method makes one call on the data
 * source and checks isSuccess. On success it passes the payload through or maps it into repository
 * data types. On failure it casts the error to APIException and converts it with toUIError, so
 * that branch needs the error to be an APIException. The class shares no mutable state. Only
 * register reads marketConfig and the three mappers, and it uses them to pick a request format and
 * an endpoint.
 */
package com.cydedor.data.repository.registration

import com.cydedor.data.datasource.registration.network.RegistrationNetworkDataSource
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.data.SendVerificationSmsParams
import com.cydedor.data.repository.registration.data.VerifyCodeParams
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.data.info.CountryData
import com.cydedor.data.repository.registration.data.info.PoliticalAnswerData
import com.cydedor.data.repository.registration.data.info.PoliticalQuestionData
import com.cydedor.data.repository.registration.data.registration.RegisterUserParams
import com.cydedor.data.repository.registration.data.registration.RegistrationKenyaRequestMapper
import com.cydedor.data.repository.registration.data.registration.RegistrationRequestMapper
import com.cydedor.data.repository.registration.data.registration.RegistrationV2RequestMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.registration.activateClub.ActivateClubRequest
import com.cydedor.data.service.model.registration.activateClub.ActivateClubResponse
import com.cydedor.data.service.model.registration.changePhone.ChangePhoneVerificationSmsResponse
import com.cydedor.data.service.model.registration.changePhone.SendVerificationSmsRequest
import com.cydedor.data.service.model.registration.register.ActivateSMSRequest
import com.cydedor.data.service.model.registration.register.CitiesResponse
import com.cydedor.data.service.model.registration.register.RegisterUserResponse
import com.cydedor.data.service.model.registration.register.toData
import com.cydedor.data.support.MarketConfig

class RegistrationRepository(
    val dataSource: RegistrationNetworkDataSource,
    val marketConfig: MarketConfig,

    val registrationV2RequestMapper: RegistrationV2RequestMapper,
    val registrationRequestMapper: RegistrationRequestMapper,
    val registrationKenyaRequestMapper: RegistrationKenyaRequestMapper
) : IRegistrationRepository {

    /**
     * Forwards the request unchanged and returns the response data as it is.
     */
    override suspend fun activateClub(request: ActivateClubRequest): Result<ActivateClubResponse, out UIError> {
        val result = dataSource.activateClub(request)

        return if (result.isSuccess)
            Result.success(result.data)
        else
            Result.error((result.error as APIException).toUIError())
    }

    override suspend fun getCities(countryId: Int): Result<List<CityData>, out UIError> {
        val result = dataSource.getCities(countryId)

        return if (result.isSuccess)
            // The success payload must be a CitiesResponse, and each of its cities is converted
            // with toData in the original order.
            Result.success((result.data as CitiesResponse).cities.map { it.toData() })
        else
            Result.error((result.error as APIException).toUIError())
    }

    override suspend fun getCountries(languageId: Int): Result<List<CountryData>, out UIError> {
        // Passes languageId together with a fixed address string to the data source; each returned
        // country is mapped with toData.
        val result = dataSource.getCountries(languageId, "https://registration-data.example/countries_hr.json")

        return if (result.isSuccess)
            Result.success(result.data.map { it.toData() })
        else
            Result.error((result.error as APIException).toUIError())
    }

    override suspend fun getPoliticalQuestions(languageId: Int): Result<List<PoliticalQuestionData>, out UIError> {
        val result = dataSource.getPoliticalQuestions(languageId)

        // Maps the questions by hand rather than with toData. A null question or answer
        // translation becomes an empty string. A null answer list becomes an empty list.
        // precedingAnswerId is copied unchanged.
        return if (result.isSuccess)
            Result.success(
                result.data.map { question ->
                    PoliticalQuestionData(
                        id = question.id,
                        translation = question.translation ?: "",
                        answers = question.answers?.map { answer ->
                            PoliticalAnswerData(
                                id = answer.id,
                                translation = answer.translation ?: "",
                                precedingAnswerId = answer.precedingAnswerId
                            )
                        } ?: emptyList()
                    )
                }
            )
        else
            Result.error((result.error as APIException).toUIError())
    }

    override suspend fun register(
        params: RegisterUserParams,
        phonePrefix: String
    ): Result<RegisterUserResponse, out UIError> {
        // The market's country id picks the branch. For 1, the V2 mapper is used and registerV2
        // receives the country id. For 91, the Kenya mapper and kenyaRegister are used. Any other
        // id, such as 5, falls to the default mapper and register. Every branch returns a result
        // that the success check below handles the same way.
        val result =  when (marketConfig.getCountryId()) {
            1 -> {
                val registrationRequest = registrationV2RequestMapper.map(params)
                // getCountryId is read a second time here to supply the countryId argument.
                dataSource.registerV2(requestData = registrationRequest, countryId = marketConfig.getCountryId())
            }
            91 -> {
                val registrationRequest = registrationKenyaRequestMapper.map(params)
                dataSource.kenyaRegister(requestData = registrationRequest)
            }
            else -> {
                val registrationRequest = registrationRequestMapper.map(params)
                dataSource.register(requestData = registrationRequest)
            }
        }

        return if (result.isSuccess)
            Result.success(result.data)
        else
            Result.error((result.error as APIException).toUIError())
    }

    override suspend fun sendVerificationSms(params: SendVerificationSmsParams): Result<String, out UIError> {
        // Renames the fields for the wire format: username becomes login, sessionToken becomes
        // sessionId and smsMessagePurpose becomes purpose.
        val request = SendVerificationSmsRequest(
            login = params.username,
            phone = params.phone,
            sessionId = params.sessionToken,
            purpose = params.smsMessagePurpose,
            userId = params.userId
        )

        val result = dataSource.sendChangePhoneVerificationSms(request)

        return if (result.isSuccess)
            // The payload must be a ChangePhoneVerificationSmsResponse. A null status yields an
            // empty string, so a successful call still succeeds even without a status.
            Result.success((result.data as ChangePhoneVerificationSmsResponse).status.orEmpty())
        else
            Result.error((result.error as APIException).toUIError())
    }

    override suspend fun verifyCode(params: VerifyCodeParams): Result<String, out UIError> {
        // The entered code is sent as activationKey along with the username.
        val request = ActivateSMSRequest(activationKey = params.code, username = params.username)

        val result = dataSource.activateWithSMS(request)

        // A successful call still counts as a failure unless its status is exactly "OK"; such a
        // failure gives NetworkErrorType.UNKNOWN.
        return if (result.isSuccess && result.data.status == "OK")
            Result.success(result.data.status ?: "")
        else if (result.isSuccess)
            Result.error(UIError.NetworkError(NetworkErrorType.UNKNOWN))
        else
            Result.error((result.error as APIException).toUIError())
    }
}
