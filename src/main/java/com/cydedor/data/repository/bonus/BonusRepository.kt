/*
 * Wraps the bonus network calls in Result values whose failure side is a UIError. Each method
 * sends one request through BonusesNetworkDataSource and checks isSuccess. On failure it converts
 * the response error with toUIError; otherwise it maps the payload into a data-layer model. Two
 * calls build their endpoint on marketConfig.gatewayBaseUrl: active bonuses and bonus-code
 * triggers. HMB collection goes through the injected request and response mappers. The all-bonuses
 * list uses AllBonusesMapper and passes the query through unchanged. The class holds no state
 * apart from its injected collaborators, so calls can run in any order.
 */
package com.cydedor.data.repository.bonus

import com.cydedor.data.datasource.bonus.BonusesNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.active.ActiveBonusesData
import com.cydedor.data.repository.bonus.active.GetActiveBonusesParams
import com.cydedor.data.repository.bonus.all.AllBonusesMapper
import com.cydedor.data.repository.bonus.all.AllBonusesQuery
import com.cydedor.data.repository.bonus.all.BonusData
import com.cydedor.data.repository.bonus.code.TriggerBonusCodeData
import com.cydedor.data.repository.bonus.code.TriggerBonusCodeQuery
import com.cydedor.data.repository.bonus.code.toTriggerBonusCodeRequest
import com.cydedor.data.repository.bonus.hmb.CollectHMBData
import com.cydedor.data.repository.bonus.hmb.CollectHMBParams
import com.cydedor.data.repository.bonus.hmb.CollectHMBRequestMapper
import com.cydedor.data.repository.bonus.hmb.CollectHMBResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.bonus.activebonus.toActiveBonusesData
import com.cydedor.data.service.model.bonus.code.toTriggerBonusData
import com.cydedor.data.support.MarketConfig

class BonusRepository(
    private val networkDataSource: BonusesNetworkDataSource,
    private val marketConfig: MarketConfig,
    private val allBonusesMapper: AllBonusesMapper,
    private val collectHMBRequestMapper: CollectHMBRequestMapper,
    private val collectHMBResponseMapper: CollectHMBResponseMapper
) : IBonusRepository {

    override suspend fun collectHMBonus(params: CollectHMBParams): Result<CollectHMBData, UIError> {
        val response = networkDataSource.collectHMBonus(collectHMBRequestMapper.map(params))

        if (!response.isSuccess) {
            // This assumes the data source always sets error when isSuccess is false. A null error
            // here throws rather than producing a Result.error.
            return Result.error(response.error!!.toUIError())
        }

        // Likewise, data must be non-null whenever isSuccess is true, or this line throws.
        return Result.success(collectHMBResponseMapper.map(response.data!!))
    }

    override suspend fun getActiveBonuses(params: GetActiveBonusesParams): Result<ActiveBonusesData, UIError> {
        // copy keeps every other field the caller supplied and replaces only url. Any url already
        // set on params is always overwritten with the gateway path.
        val urlParams = params.copy(
            url = "${marketConfig.gatewayBaseUrl}/bonusing-service/public/bonus/active"
        )
        val response = networkDataSource.getActiveBonuses(urlParams)

        if (!response.isSuccess) {
            return Result.error(response.error!!.toUIError())
        }

        return Result.success(response.data!!.toActiveBonusesData())
    }

    override suspend fun getAllBonuses(query: AllBonusesQuery): Result<List<BonusData>, UIError> {
        val networkResponse = networkDataSource.getAllBonuses(query)

        // The success branch comes first here, unlike the other methods, but the outcome is the
        // same. Unlike active bonuses and code triggers, the query is forwarded without any URL
        // built from marketConfig.
        if (networkResponse.isSuccess) {
            val allBonuses = allBonusesMapper.map(networkResponse.data!!)
            return Result.success(data = allBonuses)
        }

        return Result.error(networkResponse.error!!.toUIError())
    }

    override suspend fun triggerBonusCode(query: TriggerBonusCodeQuery): Result<TriggerBonusCodeData, UIError> {
        // Like getActiveBonuses, this endpoint is built on the gateway base from marketConfig.
        val url = "${marketConfig.gatewayBaseUrl}/bonusing-service/public/bonus/trigger-bonus-code"
        // The URL and the converted request body travel to the data source as separate arguments,
        // so the query itself never carries the endpoint.
        val params = query.toTriggerBonusCodeRequest()
        val response = networkDataSource.triggerBonusCode(url, params)

        if (!response.isSuccess) {
            return Result.error(response.error!!.toUIError())
        }

        return Result.success(response.data!!.toTriggerBonusData())
    }
}
