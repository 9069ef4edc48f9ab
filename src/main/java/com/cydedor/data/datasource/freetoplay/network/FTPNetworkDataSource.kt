package com.cydedor.data.datasource.freetoplay.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.FTPExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.freetoplay.changestatus.ChangeFTPStatusRequest
import com.cydedor.data.service.model.freetoplay.createticket.CreateFTPTicketRequest
import com.cydedor.data.service.model.freetoplay.currentstate.GetCurrentFTPStateRequest
import com.cydedor.data.service.model.freetoplay.gameinfo.GetFTPGameInfoRequest
import com.cydedor.data.service.model.freetoplay.gamevisibility.FTPVisibilityRequest
import com.cydedor.data.service.model.freetoplay.history.FTPHistoryRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every call sends its request through fetchData from the base class with the injected service.
 * Only getFTPGameInfo reshapes the response.
 */
@Singleton
class FTPNetworkDataSource @Inject constructor(
    private val apiService: FTPExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    /**
     * Passes language and payload as separate arguments, not the whole request object.
     */
    suspend fun getCurrentFTPState(requestData: GetCurrentFTPStateRequest) =
        fetchData(
            networkRequest = NetworkRequest(
                dataProvider = { apiService ->
                    apiService.getFTPCurrentState(
                        requestData.language,
                        requestData.payload
                    )
                },
                dataProcessor = { it }
            ),
            externalApiService = apiService
        )

    /**
     * Hands the whole request object to the service, unlike the calls that unpack language and
     * payload.
     */
    suspend fun createFTPTicket(requestData: CreateFTPTicketRequest) =
        fetchData(
            networkRequest = NetworkRequest(
                dataProvider = { apiService -> apiService.createFTPTicket(requestData) },
                dataProcessor = { it }
            ),
            externalApiService = apiService
        )

    /**
     * Forwards the request object as is, with the response passed through unchanged.
     */
    suspend fun getFTPGameVisibility(
        request: FTPVisibilityRequest
    ) = fetchData(
        networkRequest = NetworkRequest(
            dataProvider = { apiService -> apiService.getFTPGameVisibility(request) },
            dataProcessor = { it }
        ),
        externalApiService = apiService
    )

    /**
     * Rebuilds the result from its success flag, keeping only data on success and only error on
     * failure.
     */
    suspend fun getFTPGameInfo(requestData: GetFTPGameInfoRequest) = fetchData(
        networkRequest = NetworkRequest(
            dataProvider = { apiService ->
                apiService.getFTPGameInfo(
                    requestData.language,
                    requestData.payload
                )
            },
            dataProcessor = { result ->
                if (result.isSuccess) Result.success(result.data)
                else Result.error(result.error)
            }
        ),
        externalApiService = apiService
    )

    /**
     * Only the payload is sent. The request carries no language for this call.
     */
    suspend fun changeFTPStatus(requestData: ChangeFTPStatusRequest) = fetchData(
        networkRequest = NetworkRequest(
            dataProvider = { apiService -> apiService.changeFTPPlayerStatus(requestData.payload) },
            dataProcessor = { it }
        ),
        externalApiService = apiService
    )

    /**
     * This request names its language field languageCode, not language as in the other FTP
     * requests.
     */
    suspend fun getFTPHistory(requestData: FTPHistoryRequest) = fetchData(
        networkRequest = NetworkRequest(
            dataProvider = { apiService ->
                apiService.getFTPHistory(requestData.languageCode, requestData.payload)
            },
            dataProcessor = {
                it
            }
        ),
        externalApiService = apiService
    )

    /**
     * Tag string returned to the base class. Keep it unique per data source.
     */
    override fun getTAG(): String {
        return "FTPNetworkDataSource"
    }
}
