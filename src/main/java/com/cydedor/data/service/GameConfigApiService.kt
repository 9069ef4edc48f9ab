/*
 * Declares two Retrofit GETs that each fetch a JSON list of GameConfigResponse from a url the
 * caller supplies, with no extra headers.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.sport.gameConfig.GameConfigResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface GameConfigApiService {

    @GET
    fun getPriorityGameConfigs(@Url url: String): Call<List<GameConfigResponse>>

    @GET
    fun getGameConfigs(@Url url: String): Call<List<GameConfigResponse>>



}
