/*
 * Declares Retrofit calls for player bonuses: accepting a bonus, listing bonus info, reading
 * active bonuses and submitting a bonus code. Each method only builds a Call, and nothing is sent
 * until the caller runs execute() or enqueue(). One Call runs only once, so a retry needs clone().
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.bonus.activebonus.ActiveBonusRequest
import com.cydedor.data.service.model.bonus.activebonus.ActiveBonusResponse
import com.cydedor.data.service.model.bonus.all.AllBonusesRequest
import com.cydedor.data.service.model.bonus.all.AllBonusesResponse
import com.cydedor.data.service.model.bonus.code.TriggerBonusCodeRequest
import com.cydedor.data.service.model.bonus.code.TriggerBonusCodeResponse
import com.cydedor.data.service.model.bonus.hmb.CollectHMBRequest
import com.cydedor.data.service.model.bonus.hmb.CollectHMBResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface BonusApiService {

    /**
     * Header names ignore case, so both entries address the same Content-Type header.
     */
    @POST("external.json/v1/accept-bonus")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun collectHMBonus(@Body hmbRequestBody: CollectHMBRequest): Call<CollectHMBResponse>

    @POST("external.json/all-bonus-info")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getAllBonusInfo(@Body body: AllBonusesRequest): Call<List<AllBonusesResponse>>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getActiveBonuses(
        @Url endpoint: String,
        @Body body: ActiveBonusRequest
    ): Call<ActiveBonusResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun triggerBonusCode(
        @Url endpoint: String,
        @Body body: TriggerBonusCodeRequest
    ): Call<TriggerBonusCodeResponse>
}
