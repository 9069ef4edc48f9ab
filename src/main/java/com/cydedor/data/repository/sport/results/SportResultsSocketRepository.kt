/*
 * Adapts a sports-results socket data source to the domain layer: it opens a connection tagged
 * with the user, streams result payloads and sends subscription changes. The two flows each move
 * upstream socket work onto the injected dispatcher. They wrap every item as either a success
 * holding mapped data or an error converted with toUIError. The same request mapper turns params
 * into the socket request for both observing and changing subscriptions. Beyond its injected
 * collaborators, the class keeps no state.
 */
package com.cydedor.data.repository.sport.results

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.results.network.SportResultsSocketDataSource
import com.cydedor.data.datasource.sport.results.network.model.SocketConfigRequest
import com.cydedor.data.datasource.sport.results.network.model.SportResultsSocketRequest
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.socket.CONNECTION_STATE
import com.cydedor.data.service.socket.ConnectionHeaderRequest
import com.cydedor.data.service.socket.RawPayloadResponse
import com.cydedor.data.usecase.sport.common.CONNECTION_STATE_DATA
import com.cydedor.data.usecase.sport.common.SocketPayloadData
import com.cydedor.data.usecase.sport.results.model.SportResultsSocketParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

class SportResultsSocketRepository(
    private val sportResultsSocketDataSource: SportResultsSocketDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val requestMapper: Mapper<SportResultsSocketParams, SportResultsSocketRequest>,
    private val responseMapper: Mapper<RawPayloadResponse, SocketPayloadData>,
    private val connectionMapper: Mapper<CONNECTION_STATE, CONNECTION_STATE_DATA>
) : ISportResultsSocketRepository {

    override suspend fun createConnection(userId: String): Flow<Result<CONNECTION_STATE_DATA, UIError>> {
        // The user id travels as a single connection header whose name is the literal "name".
        val socketConfigRequest = SocketConfigRequest(
            headers = listOf(
                ConnectionHeaderRequest(
                    name = "name",
                    value = userId
                )
            )
        )
        // Each socket result becomes either mapped data or a UI error
        return sportResultsSocketDataSource.createConnection(socketConfigRequest)
            .flowOn(ioDispatcher)
            .transform { result ->
                if (result.isSuccess()) {
                    // result.data is read only on the success branch; failures never reach the
                    // mapper.
                    emit(Result.success(connectionMapper.map(result.data)))
                } else {
                    emit(Result.error(result.error.toUIError()))
                }
            }
    }

    override suspend fun observeSportResultChanges(params: SportResultsSocketParams): Flow<Result<SocketPayloadData, UIError>> {
        // flowOn changes only the upstream context, so the mapping inside transform runs on
        // whatever dispatcher collects the flow.
        return sportResultsSocketDataSource.observeData(requestMapper.map(input = params))
            .flowOn(ioDispatcher)
            .transform { result ->
                if (result.isSuccess()) {
                    emit(Result.success(responseMapper.map(result.data)))
                } else {
                    emit(Result.error(result.error.toUIError()))
                }
            }
    }

    /**
     * This is a single send, not a flow, and it is not moved onto ioDispatcher here, so it runs in
     * the caller's coroutine context.
     */
    override suspend fun changeSubscription(params: SportResultsSocketParams): Result<Unit, UIError> {
        val result = sportResultsSocketDataSource.sendData(requestMapper.map(input = params))
        return if (result.isSuccess())
            Result.success(Unit)
        else Result.error(result.error.toUIError())
    }

}
