/*
 * Collects a wheel-of-fortune bonus through one network call and turns the outcome into a Result
 * holding either the mapped domain data or a UI error. Nothing is kept between calls: clearData
 * and storeData do nothing, so every fetchData goes to the network.
 */
package com.cydedor.data.repository.bonus.wheeloffortune.collect

import com.cydedor.data.datasource.bonus.wheeloffortune.collect.CollectWOFBonusNetworkDataSource
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.bonus.wheeloffortune.collect.CollectWOFBonusResponse
import com.cydedor.data.service.model.bonus.wheeloffortune.collect.toCollectWOFBonusData
import com.cydedor.data.support.MarketConfig

class CollectWOFBonusRepository(
    private val networkDataSource: CollectWOFBonusNetworkDataSource,
    private val marketConfig: MarketConfig
) : SingleResultRepository<CollectWOFBonusParams, CollectWOFBonusData> {

    override suspend fun clearData(params: CollectWOFBonusParams?) {
        // no storing, data in memory is not changed
    }

    override suspend fun fetchData(params: CollectWOFBonusParams): Result<CollectWOFBonusData, UIError> {
        // Any url already in params is replaced by the market's gateway base followed by the bonus
        // path.
        val response =
            networkDataSource.collectWheelOfFortuneBonus(
                params.copy(
                    url = "${marketConfig.gatewayBaseUrl}$ACTIVATE_BONUS_SUFFIX"
                )
            )

        // The data source is expected to return a CollectWOFBonusResponse on success and an
        // APIException on failure, because both are cast before mapping.
        if (response.isSuccess()) {
            return Result.success((response.data as CollectWOFBonusResponse).toCollectWOFBonusData())
        }
        return Result.error((response.error as APIException).toUIError())
    }

    override suspend fun storeData(data: CollectWOFBonusData, params: CollectWOFBonusParams?) {
        // no storing, data in memory is not changed
    }
}

/**
 * The path begins with a slash and is joined to the gateway base with no separator added.
 */
private const val ACTIVATE_BONUS_SUFFIX = "/bonusing-service/public/bonus/wheel"
