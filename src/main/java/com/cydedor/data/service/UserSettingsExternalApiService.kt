/*
 * Declares the Retrofit endpoints for account settings: session and deposit limits, profile,
 * email, password and phone edits, self-exclusion, reality checks and betting spend limits. Every
 * method is a POST that returns an unexecuted Call. Most use paths under external.json relative to
 * the base URL, while three take the whole target through @Url and one names an absolute address.
 * The reality-check calls also attach an AuthTag to the request through @Tag, where request-level
 * code can read it.
 */
package com.cydedor.data.service

import com.cydedor.data.di.network.AuthTag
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Tag
import retrofit2.http.Url

interface UserSettingsExternalApiService {

    /**
     * Sends the chosen session limit. The duration data comes separately from
     * getDefinedSessionLimits.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/user-defined-session")
    fun setSessionLimit(@Body request: SessionLimitRequest): Call<SessionLimitResponse>

    /**
     * This is the generic profile edit; the Germania and Kenya variants below use their own
     * request types and endpoints.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/edit-wulc-data")
    fun editWebUserInfo(@Body request: EditWebUserInfoRequest): Call<EditWebUserInfoResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/editemail")
    fun editEmail(@Body request: EditEmailRequest): Call<EditEmailResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/editpassword")
    fun editPassword(@Body request: EditPasswordRequest?): Call<EditPasswordResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun excludeUser(@Url url: String, @Body selfExclusionRequest: SelfExcludeRequest): Call<SelfExcludeResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/changephone")
    fun activateEditedPhone(@Body request: ActivateEditedPhoneRequest): Call<ActivateEditedPhoneResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/webuser-info")
    fun getWebUserInfo(@Body request: WebUserInfoRequest): Call<WebUserInfoResponse>

    /**
     * The response type is nullable, so a successful Call may still deliver a null body that
     * callers must handle.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/wulc")
    fun getLCMemberData(
        @Body request: LcMemberDataRequest
    ): Call<LcMemberDataResponse?>

    /**
     * Takes the same WebUserInfoRequest as getWebUserInfo but posts it to the editdata path and
     * returns the Germania-specific model.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/editdata")
    fun getWebUserInfoGermania(@Body request: WebUserInfoRequest): Call<WebUserInfoGermaniaResponse?>

    /**
     * The reply is read as a plain nullable String rather than a model, so how it is parsed
     * depends on the converters installed on the Retrofit instance.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/edit-cro-data")
    fun editWebUserInfoGermania(@Body request: EditWebUserInfoGermaniaRequest): Call<String?>

    /**
     * The absolute URL in the annotation bypasses the base URL. The caller supplies the whole
     * Authorization header value, including any scheme prefix.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("https://registration.sportsbook.example/registration/update-user")
    fun editWebUserInfoKenya(@Body request: EditWebUserInfoKenyaRequest, @Header("Authorization") token: String): Call<String?>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/user-defined-session-duration")
    fun getDefinedSessionLimits(): Call<SessionLimitDurationResponse>

    /**
     * Despite the name, this posts a new deposit limit to deposit-limit/new. getDepositLimitStatus
     * posts to deposit-limit/status, and both return DepositLimitResponse.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/deposit-limit/new")
    fun setDepositLimitStatus(@Body request: DepositLimitRequest): Call<DepositLimitResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/deposit-limit/status")
    fun getDepositLimitStatus(@Body request: DepositLimitStatusRequest): Call<DepositLimitResponse>

    /**
     * The AuthTag is stored on the outgoing OkHttp request as a tag keyed by its class, where
     * interceptors can read it with tag(AuthTag::class.java). It is not sent to the server.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun getRealityCheckStatus(@Url url: String, @Body request: RealityCheckStatusRequest, @Tag auth: AuthTag): Call<RealityCheckStatusResponse>

    /**
     * Uses the same URL, tag and response handling as getRealityCheckStatus, but sends a status
     * change request.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun setRealityCheckStatus(@Url url: String, @Body request: RealityCheckStatusChangeRequest, @Tag auth: AuthTag): Call<RealityCheckStatusResponse>
    /**
     * The six limit-regulation calls share one request type and one response type. They differ
     * only in path: get, set or delete, for betting or omega.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/get-betting-spend-bet-limit")
    fun getBettingRegulationLimit(@Body request: LimitRegulationsRequest): Call<LimitRegulationsResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/get-omega-spend-bet-limit")
    fun getOmegaRegulationLimit(@Body request: LimitRegulationsRequest): Call<LimitRegulationsResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/betting-spend-bet-limit")
    fun setBettingRegulationLimit(@Body request: LimitRegulationsRequest): Call<LimitRegulationsResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/omega-spend-bet-limit")
    fun setOmegaRegulationLimit(@Body request: LimitRegulationsRequest): Call<LimitRegulationsResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/delete-betting-spend-bet-limit")
    fun removeBettingRegulationLimit(@Body request: LimitRegulationsRequest): Call<LimitRegulationsResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("external.json/delete-omega-spend-bet-limit")
    fun removeOmegaRegulationLimit(@Body request: LimitRegulationsRequest): Call<LimitRegulationsResponse>
}
