/*
 * Collects a wheel-of-fortune bonus through NewExternalApiService. It wraps the call in a
 * NetworkRequest and passes that request, with the injected service, to the inherited fetchData,
 * which yields either a CollectWOFBonusResponse or an APIException.
 */
package com.cydedor.data.datasource.bonus.wheeloffortune.collect

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusParams
import com.cydedor.data.repository.bonus.wheeloffortune.collect.toCollectWOFBonusRequest
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.bonus.wheeloffortune.collect.CollectWOFBonusResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CollectWOFBonusNetworkDataSource @Inject constructor(
    private val externalApiService: NewExternalApiService,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(coroutineDispatcher) {

    /**
     * One params object feeds two arguments: the body from toCollectWOFBonusRequest and the URL
     * from url, in that order. This is the reverse of triggerBonusCode, where the URL comes first.
     */
    suspend fun collectWheelOfFortuneBonus(requestData: CollectWOFBonusParams): Result<CollectWOFBonusResponse, APIException>  {
        val request = NetworkRequest<NewExternalApiService, _, _>({ apiService ->
            apiService.collectWheelOfFortuneBonusNew(requestData.toCollectWOFBonusRequest(), requestData.url)
        }, { it })

        return fetchData(request, externalApiService)
    }

    override val TAG: String = "CollectWOFBonusNetworkDataSource"

}
