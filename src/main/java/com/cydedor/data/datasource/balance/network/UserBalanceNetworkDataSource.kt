/*
 * Wraps two balance-related calls of NewExternalApiService as NetworkRequest objects and passes
 * each, with the injected service, to the inherited fetchData, whose Result carries an
 * APIException on failure. Beyond that service, the class keeps no state; the dispatcher only goes
 * to the base class.
 */
package com.cydedor.data.datasource.balance.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.balance.UserBalanceRequest
import com.cydedor.data.service.model.balance.UserBalanceResponse
import com.cydedor.data.service.model.balance.advancepayoutlimit.AdvancePayoutLimitRequest
import com.cydedor.data.service.model.balance.advancepayoutlimit.AdvancePayoutLimitResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class UserBalanceNetworkDataSource @Inject constructor(private val apiService: NewExternalApiService, @IoDispatcher ioDispatcher: CoroutineDispatcher) : BaseNetworkDataSource(ioDispatcher) {
    /**
     * Fixed tag naming this class, required by the base class.
     */
    override val TAG: String get() {
        return "UserBalanceNetworkDataSource"
    }

    suspend fun getUserBalance(requestData: UserBalanceRequest): Result<UserBalanceResponse, APIException> {
        // The factory takes the service as its parameter, so fetchData chooses the instance to
        // call; processResponse returns the response unchanged.
        val request = NetworkRequest(
            callFactory = { service: NewExternalApiService ->
                service.getUserBalance(requestData)
            },
            processResponse = { response -> response },
        )
        return fetchData(request, apiService)
    }

    suspend fun getAdvancePayoutLimitForDisplay(url: String, request: AdvancePayoutLimitRequest): Result<AdvancePayoutLimitResponse, APIException> {
        val networkRequest = NetworkRequest(
            callFactory = { service: NewExternalApiService ->
                service.getAdvancePayoutLimitForDisplay(url = url, request)
            },
            processResponse = { response -> response },
        )
        return fetchData(networkRequest, apiService)
    }
}
