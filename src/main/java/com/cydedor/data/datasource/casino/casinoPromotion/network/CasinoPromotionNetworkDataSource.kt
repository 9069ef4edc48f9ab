package com.cydedor.data.datasource.casino.casinoPromotion.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionHistoryResponse
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionHolderResponse
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.CasinoPromotionRequest
import com.cydedor.data.datasource.casino.casinoPromotion.network.model.FindCasinoPromotionRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Finds, saves and lists the member's casino promotion choice.
 */
@Singleton
class CasinoPromotionNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String get() = "CasinoPromotionNetworkDataSource"

    /**
     * The caller supplies the full url. The response body is returned unchanged.
     */
    suspend fun findCasinoPromotion(requestData: FindCasinoPromotionRequest): Result<CasinoPromotionHolderResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service -> service.findCasinoPromotion(requestData.url, requestData.requestBody) },
                processResponse = { it }
            ), apiService
        )
    }

    /**
     * The reply has the same holder shape as the find call, so the saved promotion is read the
     * same way.
     */
    suspend fun saveCasinoPromotion(requestData: CasinoPromotionRequest): Result<CasinoPromotionHolderResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service -> service.saveCasinoPromotion(requestData.url, requestData.requestBody) },
                processResponse = { it }
            ), apiService
        )
    }

    /**
     * Takes the same request type as the find call. Only the service method and the response type
     * differ.
     */
    suspend fun findCasinoPromotionHistory(requestData: FindCasinoPromotionRequest): Result<CasinoPromotionHistoryResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service -> service.findCasinoPromotionHistory(requestData.url, requestData.requestBody) },
                processResponse = { it }
            ), apiService
        )
    }
}
