/*
 * Declares the suspending registration operations: lookup lists of countries, cities and political
 * questions, user registration, club activation and two SMS verification calls. Each one returns a
 * Result whose second type argument is UIError, and callers must invoke them from a coroutine.
 */
package com.cydedor.data.repository.registration

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.data.SendVerificationSmsParams
import com.cydedor.data.repository.registration.data.VerifyCodeParams
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.data.info.CountryData
import com.cydedor.data.repository.registration.data.info.PoliticalQuestionData
import com.cydedor.data.repository.registration.data.registration.RegisterUserParams
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.registration.activateClub.ActivateClubRequest
import com.cydedor.data.service.model.registration.activateClub.ActivateClubResponse
import com.cydedor.data.service.model.registration.register.RegisterUserResponse

interface IRegistrationRepository {

    suspend fun getCountries(languageId: Int): Result<List<CountryData>, UIError>
    /**
     * Cities are keyed by country id, while countries and political questions take a language id.
     */
    suspend fun getCities(countryId: Int): Result<List<CityData>, UIError>
    suspend fun getPoliticalQuestions(languageId: Int): Result<List<PoliticalQuestionData>, UIError>

    /**
     * The phone prefix travels as its own argument beside RegisterUserParams rather than inside
     * it.
     */
    suspend fun register(params: RegisterUserParams, phonePrefix: String): Result<RegisterUserResponse, UIError>
    /**
     * Takes the service-layer request type directly rather than a repository-level params class.
     */
    suspend fun activateClub(request: ActivateClubRequest): Result<ActivateClubResponse, UIError>
    /**
     * Both SMS calls have String as the Result's first type argument.
     */
    suspend fun sendVerificationSms(params: SendVerificationSmsParams): Result<String, UIError>
    suspend fun verifyCode(params: VerifyCodeParams): Result<String, UIError>
}
