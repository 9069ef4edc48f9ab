/*
 * Declares the socket contract for sport results: open a connection for a user as a flow of
 * connection states, change the active subscription, and observe payload changes for given
 * parameters. Each outcome is wrapped in a Result with a UIError.
 */
package com.cydedor.data.repository.sport.results

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.sport.common.CONNECTION_STATE_DATA
import com.cydedor.data.usecase.sport.common.SocketPayloadData
import com.cydedor.data.usecase.sport.results.model.SportResultsSocketParams
import kotlinx.coroutines.flow.Flow

interface ISportResultsSocketRepository {
    suspend fun createConnection(userId: String): Flow<Result<CONNECTION_STATE_DATA, UIError>>
    suspend fun changeSubscription(params: SportResultsSocketParams): Result<Unit, UIError>
    suspend fun observeSportResultChanges(params: SportResultsSocketParams): Flow<Result<SocketPayloadData, UIError>>
}
