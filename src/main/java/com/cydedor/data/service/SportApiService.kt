/*
 * Declares Retrofit endpoints for sport results: sport data and match data by POST with a shared
 * payload, and a search by GET. Each method returns an unexecuted Call that the caller must
 * execute or enqueue once. Any nullable header argument that is null is left out of the request.
 */
package com.cydedor.data.service

import com.cydedor.data.datasource.sport.common.SportServicesCommonPayloadRequest
import com.cydedor.data.datasource.sport.results.network.model.SportResultsMatchDataResponse
import com.cydedor.data.datasource.sport.results.network.model.SportResultsSportDataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SportApiService {
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("sports")
    fun getSportResultsSportData(
        @Header("lcmemberId") lcmemberId: Long?,
        @Header("groupationId") id: Int?,
        @Header("Accept-Language") languageCode: String,
        @Body request: SportServicesCommonPayloadRequest?
    ): Call<SportResultsSportDataResponse>

    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("matches")
    fun getSportResultsMatchData(
        @Header("lcmemberId") lcmemberId: Long?,
        @Header("groupationId") id: Int?,
        @Header("Accept-Language") languageCode: String,
        @Body request: SportServicesCommonPayloadRequest?
    ): Call<SportResultsMatchDataResponse>

    /**
     * Both path values are URL-encoded, so a query of "a b" is sent as a%20b. groupationId is sent
     * twice, once as a header and once as a path segment.
     */
    @GET("search/{groupationId}/{query}")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getSportResultsSearchData(
        @Header("lcmemberId") lcmemberId: Long?,
        @Header("groupationId") id: Int?,
        @Header("Accept-Language") languageCode: String,
        @Path("query") query : String,
        @Path("groupationId") groupationId : Int
    ): Call<SportResultsMatchDataResponse>

}
