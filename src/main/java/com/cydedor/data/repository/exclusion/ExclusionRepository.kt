/*
 * Connects the exclusion features to the network layer. Each call maps a query to a request model
 * and sends it through ExclusionNetworkDataSource. On success the response is mapped into a
 * UI-facing data class; on failure the error is turned into a UIError. Both operations share this
 * map, call, map shape and keep no state between calls, so they can run in any order.
 */
package com.cydedor.data.repository.exclusion

import com.cydedor.data.datasource.exclusion.network.ExclusionNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.exclusion.restore.RestoreAccountData
import com.cydedor.data.repository.exclusion.restore.RestoreAccountQuery
import com.cydedor.data.repository.exclusion.restore.RestoreAccountRequestMapper
import com.cydedor.data.repository.exclusion.restore.RestoreAccountResponseMapper
import com.cydedor.data.repository.exclusion.update.SelfExclusionData
import com.cydedor.data.repository.exclusion.update.SelfExclusionQuery
import com.cydedor.data.repository.exclusion.update.SelfExclusionRequestMapper
import com.cydedor.data.repository.exclusion.update.SelfExclusionResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError

class ExclusionRepository(
    private val exclusionNetworkDataSource: ExclusionNetworkDataSource,
    private val selfExclusionRequestMapper: SelfExclusionRequestMapper,
    private val selfExclusionResponseMapper: SelfExclusionResponseMapper,
    private val restoreAccountRequestMapper: RestoreAccountRequestMapper,
    private val restoreAccountResponseMapper: RestoreAccountResponseMapper
) : IExclusionRepository {

    /**
     * Only the mapped request is passed to the data source here, with no extra arguments taken
     * from the query.
     */
    override suspend fun excludePlayer(query: SelfExclusionQuery): Result<SelfExclusionData, UIError> {
        val selfExclusionRequest = selfExclusionRequestMapper.map(query)
        val result = exclusionNetworkDataSource.selfExcludePlayer(selfExclusionRequest)
        // result.data is read only on the success branch and result.error only on the failure
        // branch.
        return if (result.isSuccess) {
            val selfExclusionData = selfExclusionResponseMapper.map(result.data)
            Result.success(selfExclusionData)
        } else {
            val error = result.error.toUIError()
            Result.error(error)
        }
    }

    override suspend fun restoreAccount(query: RestoreAccountQuery): Result<RestoreAccountData, UIError> {
        val restoreAccountRequest = restoreAccountRequestMapper.map(query)
        // url and jwt go to the data source as separate arguments because
        // RestoreAccountRequestMapper copies only the four exclusion fields into the request.
        val result = exclusionNetworkDataSource.restoreAccount(
            query.url,
            restoreAccountRequest,
            query.jwt
        )
        return if (result.isSuccess) {
            val restoreAccountData = restoreAccountResponseMapper.map(result.data)
            Result.success(restoreAccountData)
        } else {
            val error = result.error.toUIError()
            Result.error(error)
        }
    }
}
