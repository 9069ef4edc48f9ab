/*
 * Declares Retrofit calls for player registration and the data it needs. The registration calls
 * cover one-step SMS registration, v2 registration with a country query, SMS activation, club
 * activation, and a registration variant that takes an Authorization token. The lookups fetch
 * countries, cities and club questions, and one call sends a phone-change verification SMS. Most
 * calls fix Accept-Language to *, but activateClub and sendChangePhoneVerificationSms do not set
 * it. Each method returns an unexecuted Call.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.registration.activateClub.ActivateClubRequest
import com.cydedor.data.service.model.registration.activateClub.ActivateClubResponse
import com.cydedor.data.service.model.registration.changePhone.ChangePhoneVerificationSmsResponse
import com.cydedor.data.service.model.registration.changePhone.SendVerificationSmsRequest
import com.cydedor.data.service.model.registration.register.ActivateSMSRequest
import com.cydedor.data.service.model.registration.register.ActivateSMSResponse
import com.cydedor.data.service.model.registration.register.CitiesResponse
import com.cydedor.data.service.model.registration.register.CityRequest
import com.cydedor.data.service.model.registration.register.CountryRequest
import com.cydedor.data.service.model.registration.register.CountryResponse
import com.cydedor.data.service.model.registration.register.PoliticalQuestionResponse
import com.cydedor.data.service.model.registration.register.RegisterUserResponse
import com.cydedor.data.service.model.registration.register.RegistrationKenyaRequest
import com.cydedor.data.service.model.registration.register.RegistrationRequest
import com.cydedor.data.service.model.registration.register.RegistrationV2Request

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RegistrationExternalApiService {
    /**
     * register, registerV2 and kenyaRegister all parse their reply into the same
     * RegisterUserResponse.
     */
    @POST(value = "external.json/register-one-step-sms")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *")
    fun register(@Body body: RegistrationRequest): Call<RegisterUserResponse>

    /**
     * countryId goes into the query string, so 5 gives external.json/register-v2?countryId=5,
     * while the registration data travels in the JSON body.
     */
    @POST(value = "external.json/register-v2")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *")
    fun registerV2(@Body body: RegistrationV2Request, @Query("countryId") countryId: Int): Call<RegisterUserResponse>

    /**
     * Activation takes its own request model and returns ActivateSMSResponse, separate from the
     * registration reply.
     */
    @POST(value = "external.json/activate-with-sms")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *")
    fun activateWithSMS(@Body body: ActivateSMSRequest): Call<ActivateSMSResponse>

    /**
     * Unlike getCities, which uses the fixed info/cities path, the countries URL comes from the
     * caller. Both lookups are POSTs with a body rather than GETs.
     */
    @POST
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *")
    fun getCountries(@Url url: String, @Body request: CountryRequest): Call<List<CountryResponse>>

    @POST(value = "info/cities")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *")
    fun getCities(@Body request: CityRequest): Call<CitiesResponse>

    /**
     * Uses the v2 activate-club path and omits the Accept-Language header that most calls here
     * set.
     */
    @POST(value = "external.json/v2/activate-club")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun activateClub(@Body request: ActivateClubRequest): Call<ActivateClubResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "Accept-Language: *"
    )
    /**
     * The token is placed in the Authorization header exactly as given, so any scheme prefix must
     * already be part of it. The URL also comes from the caller.
     */
    fun kenyaRegister(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RegistrationKenyaRequest
    ): Call<RegisterUserResponse>

    /**
     * A GET whose only input is languageId in the query string, for example ?languageId=2. The
     * reply is a list of questions.
     */
    @GET(value = "external.json/init-club-questions")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8", "Accept-Language: *")
    fun getPoliticalQuestions(@Query("languageId") languageId: Int): Call<List<PoliticalQuestionResponse>>

    @POST("external.json/send-verification-sms")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Sent without the Accept-Language header that most registration calls fix, and parsed into
     * ChangePhoneVerificationSmsResponse.
     */
    fun sendChangePhoneVerificationSms(
        @Body request: SendVerificationSmsRequest
    ): Call<ChangePhoneVerificationSmsResponse>
}
