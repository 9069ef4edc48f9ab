/*
 * Declares Retrofit endpoints for lotto offers and results; each method returns an unexecuted
 * Call, so nothing is sent until the caller runs execute or enqueue. The two offer methods take
 * their whole address through @Url. The results method appends its fixed relative path to the base
 * URL of the Retrofit instance.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.numbers.lotto.offer.LottoCompleteOfferResponse
import com.cydedor.data.service.model.numbers.lotto.offer.LottoOfferRequestPayload
import com.cydedor.data.service.model.numbers.lotto.offer.event.LottoEventOfferResponse
import com.cydedor.data.service.model.numbers.lotto.results.LottoResultsByGameResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface LottoExternalApiService {
    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getCompleteLottoOffer(
        @Url url: String?,
        @Body requestPayload: LottoOfferRequestPayload,
    ): Call<LottoCompleteOfferResponse>

    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getLottoEventOffer(
        @Url url: String?,
        @Query("languageId") languageId: Int,
        @Query("gameId") gameId: Int,
        @Query("eventId") eventId: Long
    ): Call<LottoEventOfferResponse>
    
    @GET("external.json/lotto-results-by-game")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * rowLimit goes out under the query name numberOfResults, so 5 yields numberOfResults=5.
     */
    fun getLottoResultsByGame(
        @Query("languageId") languageId: Int,
        @Query("gameId") gameId: Int,
        @Query("numberOfResults") rowLimit: Int
    ): Call<List<LottoResultsByGameResponse>>
}
