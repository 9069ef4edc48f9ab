/*
 * Sends a wheel-of-fortune cancel through NewExternalApiService and reports only success or an
 * APIException, since the result carries Unit. The params are converted with
 * toCancelWOFBonusRequest inside the request lambda, and the inherited fetchData runs that request
 * against the injected service.
 */
package com.cydedor.data.datasource.bonus.wheeloffortune.cancel

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusParams
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.toCancelWOFBonusRequest
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CancelWOFBonusNetworkDataSource @Inject constructor(
    private val externalApiService: NewExternalApiService,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(coroutineDispatcher) {

    /**
     * The conversion sits inside the lambda, so it runs only when the lambda is invoked. The
     * identity mapping leaves the Unit result unchanged.
     */
    suspend fun cancelBonus(requestData: CancelWOFBonusParams): Result<Unit, APIException> {
        val request = NetworkRequest<NewExternalApiService, _, _>({ apiService ->
            apiService.cancelWheelOfFortuneBonus(requestData.toCancelWOFBonusRequest())
        }, { it })

        return fetchData(request, externalApiService)
    }

    override val TAG: String = "CancelWOFBonusNetworkDataSource"

}
