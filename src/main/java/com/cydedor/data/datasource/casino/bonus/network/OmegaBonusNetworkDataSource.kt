/*
 * Exposes two casino bonus calls, one cancelling and one fetching Omega bonuses, each built as a
 * NetworkRequest over the injected CasinoApiService and run through
 * BaseNetworkDataSource.fetchData. The request objects go to the service as given, and responses
 * come back unchanged inside a Result whose error side is APIException. The singleton holds no
 * state besides the service and the dispatcher handed to its base class.
 */
package com.cydedor.data.datasource.casino.bonus.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.casino.bonus.CancelOmegaBonusRequest
import com.cydedor.data.service.model.casino.bonus.CancelOmegaBonusResponse
import com.cydedor.data.service.model.casino.bonus.OmegaBonusRequest
import com.cydedor.data.service.model.casino.bonus.OmegaBonusResponse
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OmegaBonusNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseNetworkDataSource(ioDispatcher){

    /**
     * Overrides the base class's TAG with this class's simple name, computed on each access.
     */
    override val TAG: String
        get() = OmegaBonusNetworkDataSource::class.java.simpleName

    /**
     * The request is forwarded unmodified, and the identity processResponse passes the cancel
     * response to the caller as received.
     */
    suspend fun cancelOmegaBonus(requestData: CancelOmegaBonusRequest): Result<CancelOmegaBonusResponse, APIException> =
        fetchData(
            request = NetworkRequest(
                callFactory = { it.cancelOmegaBonus(requestData) },
                processResponse = { it }
            ),
            service = apiService
        )

    /**
     * Follows the same pattern as cancelOmegaBonus, delegating to the service's getOmegaBonuses.
     */
    suspend fun getOmegaBonus(requestData: OmegaBonusRequest): Result<OmegaBonusResponse, APIException> =
        fetchData(
            request = NetworkRequest(
                callFactory = { it.getOmegaBonuses(requestData) },
                processResponse = { it }
            ),
            service = apiService
        )

}
