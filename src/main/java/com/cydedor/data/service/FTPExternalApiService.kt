/*
 * Declares Retrofit calls for the free-to-play games: reading game info and visibility, reading
 * and changing the player's state, creating a prediction ticket, listing prediction history and
 * fetching the details of one prediction. Every fixed path starts with a slash, so it resolves
 * from the host root and drops any path in the base URL. Only getFTPPredictionDetails takes its
 * address per call. Each method returns an unsent Call that runs once.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.freetoplay.changestatus.ChangeFTPStatusRequestPayload
import com.cydedor.data.service.model.freetoplay.createticket.CreateFTPTicketRequest
import com.cydedor.data.service.model.freetoplay.createticket.CreateFTPTicketResponse
import com.cydedor.data.service.model.freetoplay.currentstate.GetCurrentFTPStatePayload
import com.cydedor.data.service.model.freetoplay.currentstate.GetCurrentFTPStateResponse
import com.cydedor.data.service.model.freetoplay.gameinfo.GetFTPGameInfoPayload
import com.cydedor.data.service.model.freetoplay.gameinfo.GetFTPGameInfoResponse
import com.cydedor.data.service.model.freetoplay.gamevisibility.FTPVisibilityRequest
import com.cydedor.data.service.model.freetoplay.gamevisibility.FTPVisibilityResponse
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryPayload
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryResponse
import com.cydedor.data.service.model.freetoplay.predictiondetails.GetFTPPredictionDetailsRequest
import com.cydedor.data.service.model.freetoplay.predictiondetails.GetFTPPredictionDetailsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface FTPExternalApiService {

    /**
     * Changing the state parses the reply as GetCurrentFTPStateResponse, the same type
     * getFTPCurrentState returns, so both calls yield state data of the same shape.
     */
    @POST("/ftp-games/api/game/player/change-state")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun changeFTPPlayerStatus(@Body requestPayload: ChangeFTPStatusRequestPayload): Call<GetCurrentFTPStateResponse>

    /**
     * languageCode goes out as the Accept-Language header for this call, next to the JSON body.
     * getFTPCurrentState and getFTPHistory do the same, and the other calls send no
     * Accept-Language.
     */
    @POST("/ftp-games/api/games")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getFTPGameInfo(@Header("Accept-Language") languageCode: String,@Body requestPayload: GetFTPGameInfoPayload): Call<List<GetFTPGameInfoResponse>>

    @POST("/ftp-games/api/game/player/current-state")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getFTPCurrentState(@Header("Accept-Language") languageCode: String,@Body requestPayload: GetCurrentFTPStatePayload): Call<GetCurrentFTPStateResponse>

    @POST("/ftp-games/api/games/isVisible")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getFTPGameVisibility(@Body requestPayload: FTPVisibilityRequest): Call<FTPVisibilityResponse>

    @POST("/ftp-games/api/prediction/create")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun createFTPTicket(@Body requestPayload: CreateFTPTicketRequest): Call<CreateFTPTicketResponse>

    @POST("/ftp-games/api/prediction/history")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getFTPHistory(@Header("Accept-Language") languageCode: String, @Body requestPayload: FTPHistoryPayload): Call<FTPHistoryResponse>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getFTPPredictionDetails(
        @Url endpoint: String,
        @Body body: GetFTPPredictionDetailsRequest
    ): Call<GetFTPPredictionDetailsResponse>

}
