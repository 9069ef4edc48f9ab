/*
 * Wraps four bonus endpoints of BonusApiService as suspend calls that each return a Result holding
 * either the response model or an APIException. Each method packs a lambda that calls one service
 * method, together with an identity lambda, into a NetworkRequest, then hands that request and the
 * injected service to the inherited fetchData. The IO-qualified dispatcher is only passed up to
 * BaseNetworkDataSource and is not used directly here.
 */
package com.cydedor.data.datasource.bonus

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.bonus.active.GetActiveBonusesParams
import com.cydedor.data.repository.bonus.all.AllBonusesQuery
import com.cydedor.data.service.BonusApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.bonus.activebonus.ActiveBonusRequest
import com.cydedor.data.service.model.bonus.activebonus.ActiveBonusResponse
import com.cydedor.data.service.model.bonus.all.AllBonusesRequest
import com.cydedor.data.service.model.bonus.all.AllBonusesResponse
import com.cydedor.data.service.model.bonus.code.TriggerBonusCodeRequest
import com.cydedor.data.service.model.bonus.code.TriggerBonusCodeResponse
import com.cydedor.data.service.model.bonus.hmb.CollectHMBRequest
import com.cydedor.data.service.model.bonus.hmb.CollectHMBResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class BonusesNetworkDataSource @Inject constructor(
    private val apiService: BonusApiService,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(coroutineDispatcher) {

    /**
     * The second lambda returns its argument unchanged, so the service response reaches the Result
     * without conversion. The lambda's apiService parameter shadows the field of the same name.
     */
    suspend fun collectHMBonus(requestData: CollectHMBRequest): Result<CollectHMBResponse, APIException> {
        val request = NetworkRequest<BonusApiService, _, _>({ apiService ->
            apiService.collectHMBonus(requestData)
        }, { it })

        return fetchData(request, apiService)
    }

    /**
     * The URL is passed as its own argument, and the body is rebuilt as an ActiveBonusRequest from
     * lcMemberId and bonusType.type, so no other field of the params is sent.
     */
    suspend fun getActiveBonuses(requestData: GetActiveBonusesParams): Result<ActiveBonusResponse, APIException> {
        val request = NetworkRequest<BonusApiService, _, _>({ apiService ->
            apiService.getActiveBonuses(requestData.url, ActiveBonusRequest(
                lcMemberId = requestData.lcMemberId,
                bonusTypeId = requestData.bonusType.type
            ))
        }, { it })

        return fetchData(request, apiService)
    }

    /**
     * Only userId and sessionId go into the body. The success value is a list, which the identity
     * mapping passes on as it is.
     */
    suspend fun getAllBonuses(requestData: AllBonusesQuery): Result<List<AllBonusesResponse>, APIException> {
        val request = NetworkRequest<BonusApiService, _, _>({ apiService ->
            apiService.getAllBonusInfo(AllBonusesRequest(requestData.userId, requestData.sessionId))
        }, { it })

        return fetchData(request, apiService)
    }

    /**
     * The caller supplies the URL and a ready-made body, and both are forwarded unchanged, with
     * the URL first.
     */
    suspend fun triggerBonusCode(url: String, requestData: TriggerBonusCodeRequest): Result<TriggerBonusCodeResponse, APIException> {
        val request = NetworkRequest<BonusApiService, _, _>({ apiService ->
            apiService.triggerBonusCode(url, requestData)
        }, { it })

        return fetchData(request, apiService)
    }

    override val TAG: String = "BonusesNetworkDataSource"

}
