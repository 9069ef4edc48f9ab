/*
 * Builds game-configuration URLs from the market's gateway base URL and groupation id, then
 * fetches lists of game configs through the shared fetchData of BaseNetworkDataSource. Both public
 * methods choose their URL with the IS_SPAJANJE constant and pass the service result back
 * unchanged. Because that constant is false, both requests use neSpajanjeUrl, which takes only
 * sportId.
 */
package com.cydedor.data.datasource.sport.gameConfig.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType
import com.cydedor.data.service.GameConfigApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.sport.gameConfig.GameConfigResponse
import com.cydedor.data.support.MarketConfig
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameConfigNetworkDataSource @Inject constructor(
    private val apiService: GameConfigApiService,
    private val marketConfig: MarketConfig,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(dispatcher) {
    override val TAG: String = "GameConfigNetworkDataSource"

    companion object {
        private const val MEDIUM_LIVE = "LIVE_MOBILE"
        private const val MEDIUM_PREMATCH = "PREMATCH_MOBILE"
        private const val MEDIUM_ANDROID = "ANDROID"

        private const val SERVICE_SPAJANJE = "betting-content-service"
        private const val SERVICE_NESPAJANJE = "mobile-content-service"

        private const val GAMES_CONFIG_FLAT_PATH = "mobile/games-config-flat"
        private const val GAMES_CONFIG_PATH = "mobile/games-config"
        /**
         * A compile-time switch read by both fetch methods. While it is false, offerType and
         * matchTypeId do not appear in any requested path.
         */
        private const val IS_SPAJANJE = false
    }

    private fun neSpajanjeUrl(sportId: Int): String {
        // For example, with base URL <base>, groupationId 5 and sportId 1 this gives
        // <base>/mobile-content-service/mobile/games-config/1/5/ANDROID.
        return "${marketConfig.gatewayBaseUrl}/$SERVICE_NESPAJANJE/$GAMES_CONFIG_PATH/$sportId/${marketConfig.groupationId}/$MEDIUM_ANDROID"
    }

    /**
     * Gets the medium string for the given offer type.
     */
    private fun spajanjeMedium(offerType: GameOfferType): String {
        // Every offer type other than LIVE, including any added later, maps to PREMATCH_MOBILE.
        return if (offerType == GameOfferType.LIVE) MEDIUM_LIVE else MEDIUM_PREMATCH
    }
    private fun spajanjeUrl(sportId: Int, offerType: GameOfferType, matchTypeId: Long): String {
        val medium = spajanjeMedium(offerType)
        // Same prefix as neSpajanjeUrl but on betting-content-service, with the offer-dependent
        // medium and matchTypeId appended.
        return "${marketConfig.gatewayBaseUrl}/$SERVICE_SPAJANJE/$GAMES_CONFIG_PATH/$sportId/${marketConfig.groupationId}/$medium/$matchTypeId"
    }

    private fun spajanjePriorityUrl(sportId: Int, offerType: GameOfferType, matchTypeId: Long): String {
        val medium = spajanjeMedium(offerType)
        // Differs from spajanjeUrl only in using the games-config-flat path segment.
        return "${marketConfig.gatewayBaseUrl}/$SERVICE_SPAJANJE/$GAMES_CONFIG_FLAT_PATH/$sportId/${marketConfig.groupationId}/$medium/$matchTypeId"
    }

    suspend fun getGameConfigs(
        sportId: Int,
        offerType: GameOfferType,
        matchTypeId: Long
    ): Result<List<GameConfigResponse>, APIException> {
         // The URL is resolved before the request, so callFactory only captures a finished string.
         val url = if (IS_SPAJANJE) spajanjeUrl(sportId, offerType, matchTypeId) else neSpajanjeUrl(sportId)
        // processResponse is the identity, so success and APIException failures come back exactly
        // as fetchData produces them.
        return fetchData(NetworkRequest(
            callFactory = { service -> service.getGameConfigs(url) },
            processResponse = { result -> result }
        ), apiService)
    }

    suspend fun getPriorityGameConfigs(
        sportId: Int,
        offerType: GameOfferType,
        matchTypeId: Long
    ): Result<List<GameConfigResponse>, APIException> {
        // Uses the same URL choice as getGameConfigs, so the two methods differ only in which
        // service call they make.
        val url = if (IS_SPAJANJE) spajanjeUrl(sportId, offerType, matchTypeId) else neSpajanjeUrl(sportId)
        return fetchData(NetworkRequest(
            callFactory = { service -> service.getPriorityGameConfigs(url) },
            processResponse = { result -> result }
        ), apiService)
    }
}
