/*
 * Exposes the quest endpoints of QuestApiService as suspend functions, each returning a Result of
 * the response model or an APIException. Every method follows one pattern: it builds a
 * NetworkRequest whose callFactory makes exactly one service call from the request object's fields
 * and whose processResponse returns the result untouched. It then passes that request and the
 * injected apiService to the inherited fetchData, so the return type matches the service method's.
 * The class holds no state beyond the service and the dispatcher it forwards to the base class.
 * Only getQuestAllGames and getQuestCheckpointHistory set their own retry values; the rest rely on
 * NetworkRequest defaults.
 */
package com.cydedor.data.datasource.quest.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.datasource.casino.lobby.network.model.GameTypeResponse
import com.cydedor.data.datasource.casino.lobby.network.model.ProviderResponse
import com.cydedor.data.datasource.quest.network.model.QuestAllGamesRequest
import com.cydedor.data.datasource.quest.network.model.QuestAvailableRewardsRequest
import com.cydedor.data.datasource.quest.network.model.QuestGameTypesRequest
import com.cydedor.data.datasource.quest.network.model.QuestLobbyRequest
import com.cydedor.data.datasource.quest.network.model.QuestProgressRequest
import com.cydedor.data.datasource.quest.network.model.QuestProvidersRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.QuestApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.quest.details.QuestCheckpointHistoryRequest
import com.cydedor.data.service.model.quest.details.QuestCheckpointResponse
import com.cydedor.data.service.model.quest.games.QuestGamesRequest
import com.cydedor.data.service.model.quest.games.QuestGamesResponse
import com.cydedor.data.service.model.quest.lobby.QuestAvailableRewardsResponse
import com.cydedor.data.service.model.quest.lobby.QuestLobbyResponse
import com.cydedor.data.service.model.quest.progress.QuestProgressResponse
import com.cydedor.data.service.model.quest.store.QuestClaimRewardRequest
import com.cydedor.data.service.model.quest.store.QuestClaimRewardResponse
import com.cydedor.data.utility.RetryPolicy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class QuestNetworkDataSource @Inject constructor(
    private val apiService: QuestApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String = "QuestNetworkDataSource"

    /**
     * Sends the session key and the caller-built payload to the url carried by the request object;
     * no retry settings are passed here.
     */
    suspend fun claimQuestReward(requestData: QuestClaimRewardRequest): Result<QuestClaimRewardResponse, APIException> {
        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.claimQuestReward(url = requestData.url, omegaSessionKey = requestData.omegaSessionKey, payload = requestData.payload)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

    suspend fun getQuestAllGames(requestData: QuestAllGamesRequest): Result<List<CasinoGameResponse>, APIException> {
        // One of the two calls here with explicit retry settings, the other being
        // getQuestCheckpointHistory: up to 5 retries with 500 ms as the delay value, spaced
        // according to RetryPolicy.LINEAR.
        return fetchData(NetworkRequest(
            maxRetries = 5, delayMillis = 500L, retryPolicy = RetryPolicy.LINEAR,
            callFactory = { service ->
                service.getQuestAllGames(url = requestData.url)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

    suspend fun getQuestAvailableRewards(requestData: QuestAvailableRewardsRequest): Result<List<QuestAvailableRewardsResponse>, APIException> {
        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.getQuestAvailableRewards(url = requestData.url, requestData.omegaSessionKey)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

    suspend fun getQuestCheckpointHistory(requestData: QuestCheckpointHistoryRequest): Result<List<QuestCheckpointResponse>, APIException> {
        // Same retry values as getQuestAllGames, but this call also sends the session key by name.
        return fetchData(NetworkRequest(
            maxRetries = 5, delayMillis = 500L, retryPolicy = RetryPolicy.LINEAR,
            callFactory = { service ->
                service.getQuestCheckpointHistory(url = requestData.url, omegaSessionKey = requestData.omegaSessionKey)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

    /**
     * Needs only the url; no session key is sent, as with getQuestAllGames and getQuestProviders.
     */
    suspend fun getQuestGameTypes(requestData: QuestGameTypesRequest): Result<List<GameTypeResponse>, APIException> {
        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.getQuestGameTypes(url = requestData.url)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

    suspend fun getQuestGames(requestData: QuestGamesRequest): Result<QuestGamesResponse, APIException> {
        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.getQuestGames(url = requestData.url, request = requestData.questGamesRequestBody)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

    suspend fun getQuestLobby(requestData: QuestLobbyRequest): Result<QuestLobbyResponse, APIException> {
        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.getQuestLobby(url = requestData.url, requestData.omegaSessionKey)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

    suspend fun getQuestProgress(requestData: QuestProgressRequest): Result<QuestProgressResponse, APIException> {
        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.getQuestProgress(url = requestData.url, omegaSessionKey = requestData.omegaSessionKey)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

    /**
     * Url-only call that returns the provider models shared with the casino lobby package.
     */
    suspend fun getQuestProviders(requestData: QuestProvidersRequest): Result<List<ProviderResponse>, APIException> {
        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.getQuestProviders(url = requestData.url)
            },
            processResponse = { result ->
                result
            }
        ), apiService)
    }

}
