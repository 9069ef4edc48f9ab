/*
 * Gathers the Retrofit endpoints the app uses for sessions, passwords, balance, transactions,
 * bonuses, promotions, banners, lotto combinations and remote configuration. Methods with a fixed
 * external.json path resolve against the base URL of the Retrofit instance. Methods marked with a
 * bare @POST or @GET take their whole address through @Url. Each method only builds a Call, and
 * the request goes out when the caller executes or enqueues it. AuthTag parameters are attached to
 * the OkHttp request for interceptors to read, and some calls also take caller-supplied headers
 * such as Authorization or countryId.
 */
package com.cydedor.data.service

import com.cydedor.data.datasource.news.network.model.NewsResponse
import com.cydedor.data.datasource.promotions.categories.network.model.PromotionCategoriesDataHolderResponse
import com.cydedor.data.datasource.promotions.promotions.network.model.PromotionsResponse
import com.cydedor.data.datasource.promotions.promotionsBanners.network.model.PromotionsBannersHolderResponse
import com.cydedor.data.datasource.promotions.singlePromotion.network.model.SinglePromotionHolderResponse
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusRequestBody
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.model.authentication.AuthenticationRequest
import com.cydedor.data.service.model.authentication.AuthenticationResponse
import com.cydedor.data.service.model.authentication.AuthenticationValidationRequest
import com.cydedor.data.service.model.balance.UserBalanceRequest
import com.cydedor.data.service.model.balance.UserBalanceResponse
import com.cydedor.data.service.model.balance.advancepayoutlimit.AdvancePayoutLimitRequest
import com.cydedor.data.service.model.balance.advancepayoutlimit.AdvancePayoutLimitResponse
import com.cydedor.data.service.model.banner.SliderHolderResponseData
import com.cydedor.data.service.model.bonus.wheeloffortune.cancel.CancelWOFBonusRequest
import com.cydedor.data.service.model.bonus.wheeloffortune.collect.CollectWOFBonusRequest
import com.cydedor.data.service.model.bonus.wheeloffortune.collect.CollectWOFBonusResponse
import com.cydedor.data.service.model.contestBiggestOdd.BiggestOddContentsResponse
import com.cydedor.data.service.model.contestBiggestOdd.ContestBiggestOddRequest
import com.cydedor.data.service.model.exclusion.restore.RestoreAccountRequest
import com.cydedor.data.service.model.exclusion.restore.RestoreAccountResponse
import com.cydedor.data.service.model.exclusion.update.SelfExclusionRequest
import com.cydedor.data.service.model.exclusion.update.SelfExclusionResponse
import com.cydedor.data.service.model.registration.lcmemberdata.LcMemberDataRequest
import com.cydedor.data.service.model.registration.lcmemberdata.LcMemberDataResponse
import com.cydedor.data.service.model.numbers.common.NumbersCombinationsInfoResponse
import com.cydedor.data.service.model.numbers.common.NumbersCombinationsRequest
import com.cydedor.data.service.model.numbers.common.SetNumberFavoriteCombinationRequest
import com.cydedor.data.service.model.password.change.ChangePasswordRequest
import com.cydedor.data.service.model.password.change.ChangePasswordResponse
import com.cydedor.data.service.model.password.change.kenya.KenyaChangePasswordRequest
import com.cydedor.data.service.model.password.reset.ResetPasswordRequest
import com.cydedor.data.service.model.password.reset.ResetPasswordResponse
import com.cydedor.data.service.model.password.sms.ResendSmsRequest
import com.cydedor.data.service.model.password.sms.ResendSmsResponse
import com.cydedor.data.service.model.password.sms.kenya.KenyaOtpRequest
import com.cydedor.data.service.model.qrcode.QRCodeRequestBody
import com.cydedor.data.service.model.remoteConfig.responses.RemoteConfigResponse
import com.cydedor.data.service.model.sessiondestroy.SessionDestroyRequest
import com.cydedor.data.service.model.sessiondestroy.SessionDestroyResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import com.cydedor.data.service.model.trasactions.cancel.CancelTransactionRequest
import com.cydedor.data.service.model.trasactions.cancel.CancelTransactionResponse
import com.cydedor.data.service.model.trasactions.regular.GetTransactionsRequest
import com.cydedor.data.service.model.trasactions.regular.GetTransactionsResponse
import com.cydedor.data.service.model.userstatus.SessionRequest
import com.cydedor.data.service.model.userstatus.UserStatusResponse
import com.cydedor.data.service.model.usertype.UserTypeRequest
import com.cydedor.data.service.model.usertype.UserTypeResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

interface NewExternalApiService {

    @POST("external.json/cancel-withdrawal-reservation")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun cancelTransaction(@Body cancelTransactionRequest: CancelTransactionRequest): Call<CancelTransactionResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/bonus/wheel/cancel")
    fun cancelWheelOfFortuneBonus(@Body request: CancelWOFBonusRequest): Call<Unit>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/changepassword")
    fun changePassword(@Body request: ChangePasswordRequest): Call<ChangePasswordResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/bonus/wheel/activate")
    fun collectWheelOfFortuneBonus(@Body request: CollectWOFBonusRequest?): Call<CollectWOFBonusResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST
    fun collectWheelOfFortuneBonusNew(
        @Body request: CollectWOFBonusRequest?,
        @Url url: String
    ): Call<CollectWOFBonusResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/session-create")
    fun createSession(@Body request: AuthenticationRequest): Call<AuthenticationResponse>

    @POST("external.json/delete-lotto-combination")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Like the wheel cancel call, Unit means success or failure is read from the status alone.
     */
    fun deleteNumbersCombination(@Body numbersSaveCombinationRequest: NumbersCombinationsRequest): Call<Unit>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/session-destroy")
    fun destroySession(@Body request: SessionDestroyRequest): Call<SessionDestroyResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun generateUserId(@Url url: String): Call<ResponseBody>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getAdvancePayoutLimitForDisplay(
        @Url url: String,
        @Body request: AdvancePayoutLimitRequest
    ): Call<AdvancePayoutLimitResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Each targetGroups element becomes its own repeated query parameter, so listOf(3, 7) appends
     * targetGroups=3&targetGroups=7; Retrofit skips null elements. All of these query values are
     * added after any query that url already holds.
     */
    fun getBanners(
        @Url url: String,
        @Query("market") market: String,
        @Query("platform") platform: String,
        @Query("language") language: String,
        @Query("name") name: String,
        @Query("targetGroups") targetGroups: List<Long?>,
    ): Call<SliderHolderResponseData>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * The response decodes as a map from string keys to BiggestOddContentsResponse values.
     */
    fun getBiggestOddCompetitionInfo(@Url url: String, @Body request: ContestBiggestOddRequest): Call<Map<String, BiggestOddContentsResponse>>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Returns the same map type as getBiggestOddCompetitionInfo, but fetches it by GET with no
     * request body.
     */
    fun getBiggestOddMockData(@Url url: String): Call<Map<String, BiggestOddContentsResponse>>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/wulc")
    fun getLCMemberData(@Body request: LcMemberDataRequest): Call<LcMemberDataResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * marketId is appended as a query parameter to the caller-supplied url.
     */
    fun getModuleUpdateConfig(@Url url: String, @Query("marketId") marketId: Int): Call<RemoteConfigResponse>

    @GET
    fun getMozzartNews(@Url url: String): Call<List<NewsResponse>>

    @POST("external.json/lotto-combinations")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getNumbersSavedCombinations(@Body numbersSaveCombinationRequest: NumbersCombinationsRequest): Call<NumbersCombinationsInfoResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * This method and the promotion methods after it have no query or path parameters, so any id
     * or filter must already be part of url.
     */
    fun getPromotionCategories(@Url url: String): Call<PromotionCategoriesDataHolderResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getPromotions(@Url url: String): Call<PromotionsResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getPromotionsBanners(@Url url: String): Call<PromotionsBannersHolderResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * The String result depends on a converter registered on the Retrofit instance that can
     * produce String from the response body.
     */
    fun getQRCode(@Url url: String, @Body request: QRCodeRequestBody): Call<String>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getSinglePromotion(@Url url: String): Call<SinglePromotionHolderResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Sends the id under the header name groupationId, not the hyphenated groupation-id that the
     * MyBets endpoints use. Url, headers and body all come from the caller.
     */
    fun getTicketStatus(
        @Url url: String,
        @Header("groupationId") groupationId: Int,
        @Header("Accept-Language") language: String,
        @Body requestPayload: GetTicketStatusRequestBody
    ): Call<TicketStatusResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/dashboard/betting/transactions")
    fun getTransactions(@Body getTransactionsRequest: GetTransactionsRequest): Call<GetTransactionsResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/webuser-balance")
    fun getUserBalance(@Body request: UserBalanceRequest): Call<UserBalanceResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/user_type")
    fun getUserType(@Body request: UserTypeRequest): Call<UserTypeResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun isNigeriaStatusConfirmed(
        @Tag authTag: AuthTag,
        @Body userStatusRequest: SessionRequest,
        @Url url: String
    ): Call<UserStatusResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * bearerToken is sent exactly as given as the Authorization header, so the caller must include
     * any scheme prefix the server expects.
     */
    fun kenyaChangePassword(
        @Url url: String,
        @Header("Authorization") bearerToken: String,
        @Body kenyaChangePasswordRequest: KenyaChangePasswordRequest
    ): Call<String>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Follows the same pattern as kenyaChangePassword: the caller supplies the complete
     * Authorization value and the full address.
     */
    fun kenyaResendSms(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body request: KenyaOtpRequest
    ): Call<String>

    @POST("external.json/send-verification-sms")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun resendSms(@Body request: ResendSmsRequest): Call<ResendSmsResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST("external.json/forgotpassword-v2")
    fun resetForgottenPassword(
        @Body request: ResetPasswordRequest,
        @Header("countryId") countryId: Int
    ): Call<ResetPasswordResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Like isNigeriaStatusConfirmed, this call attaches an AuthTag so interceptors can see it on
     * the outgoing request.
     */
    fun restoreAccount(
        @Url url: String,
        @Body restoreAccountRequest: RestoreAccountRequest,
        @Tag authTag: AuthTag,
    ): Call<RestoreAccountResponse>


    @POST("external.json/save-lotto-combination")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun saveNumbersCombination(@Body numbersSaveCombinationRequest: NumbersCombinationsRequest): Call<NumbersCombinationsInfoResponse>

    @POST("external.json/exclude-player")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun selfExcludePlayer(@Body request: SelfExclusionRequest): Call<SelfExclusionResponse>

    @POST("external.json/set-favorite-lotto-combination")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun setMostFavoriteCombination(@Body request: SetNumberFavoriteCombinationRequest): Call<NumbersCombinationsInfoResponse>

    @POST("external.json/v2/validate-session")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Uses the v2 validate-session path and returns the same AuthenticationResponse type as
     * createSession.
     */
    fun validateSession(@Body request: AuthenticationValidationRequest): Call<AuthenticationResponse>

}
