/*
 * Declares a socket source whose connection streams results of type R for a config of type C,
 * while observing and sending take a fixed sport-results request type; every method reports
 * failure as an APIException result.
 */
package com.cydedor.data.datasource

import com.cydedor.data.datasource.sport.results.network.model.SportResultsSocketRequest
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.socket.RawPayloadResponse
import com.cydedor.data.service.socket.SocketPushSubscriptionRequest
import kotlinx.coroutines.flow.Flow

interface SocketDataSource<C, R> {
    suspend fun createConnection(socketConfig: C): Flow<Result<R, APIException>>
    suspend fun observeData(socketConfig: SportResultsSocketRequest): Flow<Result<RawPayloadResponse, APIException>>
    suspend fun sendData(socketConfig: SportResultsSocketRequest): Result<SocketPushSubscriptionRequest, APIException>
}
