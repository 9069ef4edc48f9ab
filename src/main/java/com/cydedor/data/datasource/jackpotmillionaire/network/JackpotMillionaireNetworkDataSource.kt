/*
 * Fetches the jackpot millionaire rules and predefined ticket lists over the network. Each method
 * wraps a service call in a NetworkRequest and passes it, with the service it uses, to the
 * inherited fetchData. Every processResponse returns the response unchanged, so the body reaches
 * the caller as received. The two ticket methods declare a Result carrying APIException on
 * failure.
 */
package com.cydedor.data.datasource.jackpotmillionaire.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.datasource.jackpotmillionaire.network.model.PredefinedTicketResponse
import com.cydedor.data.service.FirebaseApiService
import com.cydedor.data.service.JackpotMillionaireExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class JackpotMillionaireNetworkDataSource @Inject constructor(
    private val firebaseApiService: FirebaseApiService,
    private val apiService: JackpotMillionaireExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String get() = "JackpotMillionaireNetworkDataSource"

    /**
     * The rules come from the Firebase service with the argument "v1". Here callFactory uses the
     * service it is given, while the two ticket requests use the captured apiService.
     */
    suspend fun getJackpotMillionaireRules() = fetchData(
        NetworkRequest(
            callFactory = { service -> service.getJackpotMillionaireRules("v1") },
            processResponse = { it })
    , service = firebaseApiService)

    /**
     * Sends a fixed first argument of 10 and the SPECIAL_TYPE constant. languageId comes before
     * countryId in this call, which is the reverse of this method's parameter order.
     */
    suspend fun getLatestPredefinedTicketResults(countryId: Int, languageId: Int): Result<List<PredefinedTicketResponse>, APIException>  =
         fetchData(
        NetworkRequest(
            callFactory =
            { apiService.getLatestPredefinedTicketResults(10, languageId, countryId, SPECIAL_TYPE) },
            processResponse = { it },
        ), service = apiService)

    /**
     * Passes countryId before languageId, the same order as this method's own parameters.
     */
    suspend fun getPredefinedTickets(countryId: Int, languageId: Int): Result<List<PredefinedTicketResponse>, APIException>  =
         fetchData(
        NetworkRequest(
            callFactory =
            {
                apiService.getPredefinedTickets(countryId, languageId)
            },
            processResponse = { it },
        ), service = apiService)

    /**
     * Private to this class and used only by the latest-results request.
     */
    private companion object {
        @Deprecated("")
        const val SPECIAL_TYPE = "VAR_SUBGAMES"
    }

}
