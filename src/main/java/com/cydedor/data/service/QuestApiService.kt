/*
 * Declares Retrofit calls for quests: the lobby, checkpoint history, progress, available rewards
 * and reward claiming. It also lists providers, game types and games, reusing the casino lobby
 * response models. Every method takes its URL from the caller, so paths and any IDs in them are
 * built before the call. The lobby, checkpoint history, progress, available rewards and
 * reward-claiming calls carry the session in an omegaSessionKey header. getQuestProviders,
 * getQuestGameTypes, getQuestAllGames and getQuestGames send no session header.
 */
package com.cydedor.data.service

import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.datasource.casino.lobby.network.model.GameTypeResponse
import com.cydedor.data.datasource.casino.lobby.network.model.ProviderResponse
import com.cydedor.data.service.model.quest.details.QuestCheckpointResponse
import com.cydedor.data.service.model.quest.games.QuestGamesRequestBody
import com.cydedor.data.service.model.quest.games.QuestGamesResponse
import com.cydedor.data.service.model.quest.lobby.QuestAvailableRewardsResponse
import com.cydedor.data.service.model.quest.lobby.QuestLobbyResponse
import com.cydedor.data.service.model.quest.progress.QuestProgressResponse
import com.cydedor.data.service.model.quest.store.QuestClaimRewardPayload
import com.cydedor.data.service.model.quest.store.QuestClaimRewardResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface QuestApiService {
    /**
     * The session key goes out verbatim as the omegaSessionKey header. The same pattern repeats
     * for checkpoint history, progress, available rewards and claimQuestReward.
     */
    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getQuestLobby(
        @Url url: String,
        @Header("omegaSessionKey") omegaSessionKey: String
    ): Call<QuestLobbyResponse>

    /**
     * The reply is a JSON array parsed into a list of checkpoint entries.
     */
    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getQuestCheckpointHistory(
        @Url url: String,
        @Header("omegaSessionKey") omegaSessionKey: String
    ): Call<List<QuestCheckpointResponse>>

    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getQuestProgress(
        @Url url: String,
        @Header("omegaSessionKey") omegaSessionKey: String
    ): Call<QuestProgressResponse>

    /**
     * Returns a list, so several rewards can be offered at once; claimQuestReward is the call that
     * acts on one.
     */
    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getQuestAvailableRewards(
        @Url url: String,
        @Header("omegaSessionKey") omegaSessionKey: String
    ): Call<List<QuestAvailableRewardsResponse>>

    /**
     * The only PUT in this interface. The claim payload is sent as a JSON body alongside the
     * session header, and the reply is read into QuestClaimRewardResponse.
     */
    @PUT
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun claimQuestReward(
        @Url url: String,
        @Header("omegaSessionKey") omegaSessionKey: String,
        @Body payload: QuestClaimRewardPayload
    ): Call<QuestClaimRewardResponse>

    /**
     * Like getQuestGameTypes and getQuestAllGames, it sends no session header and parses the reply
     * with the casino lobby's response models.
     */
    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getQuestProviders(
        @Url url: String,
    ): Call<List<ProviderResponse>>

    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getQuestGameTypes(
        @Url url: String,
    ): Call<List<GameTypeResponse>>

    @GET
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getQuestAllGames(
        @Url url: String,
    ): Call<List<CasinoGameResponse>>


    /**
     * The selection criteria travel in the POST body rather than the URL, and the reply is a
     * single QuestGamesResponse rather than a bare list.
     */
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST
    fun getQuestGames(
        @Url url: String,
        @Body request: QuestGamesRequestBody
    ): Call<QuestGamesResponse>

}
