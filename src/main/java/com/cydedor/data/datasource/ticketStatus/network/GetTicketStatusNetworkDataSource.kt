/*
 * Fetches a ticket's status from NewExternalApiService by running a NetworkRequest through the
 * inherited fetchData, with the injected IO dispatcher handed to the base class. The caller's
 * GetTicketStatusRequest is split into call parameters and a serialized body.
 */
package com.cydedor.data.datasource.ticketStatus.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.ticketStatus.GetTicketStatusRequest
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class GetTicketStatusNetworkDataSource @Inject constructor(
    private val externalApiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseNetworkDataSource(ioDispatcher) {
    /**
     * Overrides the base class tag with this class's name.
     */
    override val TAG: String get() {
        return "GetTicketStatusNetworkDataSource"
    }

    /**
     * countryId is sent under the name groupationId and languageId as language, while tid and
     * ticketId travel in the request body. processResponse returns the reply unchanged, so a
     * success carries the raw TicketStatusResponse.
     */
    suspend fun getTicketStatus(
        requestData: GetTicketStatusRequest
    ): Result<TicketStatusResponse, APIException> = fetchData(
        request = NetworkRequest(
            callFactory = {
                it.getTicketStatus(
                    url = requestData.url,
                    groupationId = requestData.countryId,
                    language = requestData.languageId,
                    requestPayload = GetTicketStatusRequestBody(
                        tid = requestData.tid,
                        ticketId = requestData.ticketId
                    )
                )
            },
            processResponse = { it }
        ),
        service = externalApiService
    )
}
