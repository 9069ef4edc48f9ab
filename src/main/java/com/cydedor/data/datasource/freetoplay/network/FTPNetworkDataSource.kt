/*
 * Exposes FTPExternalApiService endpoints as suspend methods, one per endpoint, each running
 * through BaseNetworkDataSource.fetchData. Every method builds a NetworkRequest: its callFactory
 * calls one service method with fields taken from the request model, and its processResponse maps
 * the raw result. All of them pass the injected service as the service argument, and the IO
 * dispatcher goes to the base class. Only getFTPGameInfo reshapes the result; the others return it
 * unchanged.
 */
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

@Singleton
class FTPNetworkDataSource @Inject constructor(
    private val apiService: FTPExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    /**
     * The callFactory parameter apiService shadows the field and is whatever service fetchData
     * passes in. Language and payload are sent as separate arguments rather than as the whole
     * request.
     */
    suspend fun getCurrentFTPState(requestData: GetCurrentFTPStateRequest) =
        fetchData(
            request = NetworkRequest(
                callFactory = { apiService ->
                    apiService.getFTPCurrentState(
                        requestData.language,
                        requestData.payload
                    )
                },
                processResponse = { it }
            ),
            service = apiService
        )

    /**
     * Sends the whole request model as the body.
     */
    suspend fun createFTPTicket(requestData: CreateFTPTicketRequest) =
        fetchData(
            request = NetworkRequest(
                callFactory = { apiService -> apiService.createFTPTicket(requestData) },
                processResponse = { it }
            ),
            service = apiService
        )

    suspend fun getFTPGameVisibility(
        request: FTPVisibilityRequest
    ) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService -> apiService.getFTPGameVisibility(request) },
            processResponse = { it }
        ),
        service = apiService
    )

    /**
     * A successful result becomes Result.success of its data. Any other result becomes
     * Result.error with its error, so callers receive the inner data instead of the wrapper.
     */
    suspend fun getFTPGameInfo(requestData: GetFTPGameInfoRequest) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService ->
                apiService.getFTPGameInfo(
                    requestData.language,
                    requestData.payload
                )
            },
            processResponse = { result ->
                if (result.isSuccess) Result.success(result.data)
                else Result.error(result.error)
            }
        ),
        service = apiService
    )

    /**
     * Only the payload is sent; no other field of ChangeFTPStatusRequest reaches the service.
     */
    suspend fun changeFTPStatus(requestData: ChangeFTPStatusRequest) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService -> apiService.changeFTPPlayerStatus(requestData.payload) },
            processResponse = { it }
        ),
        service = apiService
    )

    /**
     * Reads languageCode, where the other requests read language.
     */
    suspend fun getFTPHistory(requestData: FTPHistoryRequest) = fetchData(
        request = NetworkRequest(
            callFactory = { apiService ->
                apiService.getFTPHistory(requestData.languageCode, requestData.payload)
            },
            processResponse = {
                it
            }
        ),
        service = apiService
    )

    override val TAG: String get() {
        return "FTPNetworkDataSource"
    }
}
