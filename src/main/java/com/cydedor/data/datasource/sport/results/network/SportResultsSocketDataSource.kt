/*
 * Adapts the injected sport-results socket client to the SocketDataSource contract by wrapping
 * what the client returns in Result values. createConnection opens the connection with the config
 * headers and maps every connection state other than CONNECTED to an error. observeData streams
 * raw payloads for one push topic, and sendData forwards a push subscription.
 */
package com.cydedor.data.datasource.sport.results.network

import com.cydedor.data.datasource.SocketDataSource
import com.cydedor.data.datasource.sport.results.network.model.SocketConfigRequest
import com.cydedor.data.datasource.sport.results.network.model.SportResultsSocketRequest
import com.cydedor.data.di.network.ExternalSportResultsSocketClient
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.EmptyBodyException
import com.cydedor.data.service.exception.WebSocketNotConnectedException
import com.cydedor.data.service.socket.CONNECTION_STATE
import com.cydedor.data.service.socket.ExternalSocketClient
import com.cydedor.data.service.socket.RawPayloadResponse
import com.cydedor.data.service.socket.SocketPushSubscriptionRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope makes every injection point share this instance, and with it the one qualified
 * client.
 */
@Singleton
class SportResultsSocketDataSource @Inject constructor(
    @ExternalSportResultsSocketClient private val externalSocketClient: ExternalSocketClient
) :
    SocketDataSource<SocketConfigRequest, CONNECTION_STATE> {

    override suspend fun observeData(request: SportResultsSocketRequest): Flow<Result<RawPayloadResponse, APIException>> {
        // Each payload becomes a success; this mapping never yields Result.error, so failures from
        // the upstream flow are not converted and propagate to the collector.
        return externalSocketClient
            .subscribeTopic(request.pushTopic)
            .map { data -> Result.success(data) }
    }

    override suspend fun sendData(request: SportResultsSocketRequest): Result<SocketPushSubscriptionRequest, APIException> {
        // A null pushSubscription returns EmptyBodyException without calling the socket client.
        // The client hands back the request it scheduled; a null from it is reported the same way.
        val subscriptionRequest = request.pushSubscription
            ?: return Result.error(EmptyBodyException("Missing pushSubscription"))
        val data = externalSocketClient.sendSubscription(subscriptionRequest)
            ?: return Result.error(EmptyBodyException("Missing pushSubscription"))
        return Result.success(data)
    }

    override suspend fun createConnection(config: SocketConfigRequest): Flow<Result<CONNECTION_STATE, APIException>> {
        // The whole header set from the config goes to the client unchanged.
        return externalSocketClient.createConnection(config.headers).map { state ->
            if (state == CONNECTION_STATE.CONNECTED) {
                Result.success(state)
            } else {
                // Each non-connected emission becomes its own error item without ending the flow,
                // so a later CONNECTED state still arrives as success.
                Result.error(WebSocketNotConnectedException("Socket connection error ${state.name}"))
            }
        }
    }
}
