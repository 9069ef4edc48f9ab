/*
 * This is the exclusion contract that ExclusionRepository implements. Both suspend calls return a
 * Result that carries either mapped data or a UIError, so callers branch on the Result to handle
 * success or failure.
 */
package com.cydedor.data.repository.exclusion

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.exclusion.restore.RestoreAccountData
import com.cydedor.data.repository.exclusion.restore.RestoreAccountQuery
import com.cydedor.data.repository.exclusion.update.SelfExclusionData
import com.cydedor.data.repository.exclusion.update.SelfExclusionQuery
import com.cydedor.data.service.Result

interface IExclusionRepository {
    suspend fun excludePlayer(query: SelfExclusionQuery): Result<SelfExclusionData, UIError>
    suspend fun restoreAccount(query: RestoreAccountQuery): Result<RestoreAccountData, UIError>
}
