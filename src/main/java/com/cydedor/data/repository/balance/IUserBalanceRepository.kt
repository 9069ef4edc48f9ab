/*
 * Declares the balance operations as suspend functions returning Result with UIError: a remote
 * fetch by query, a local read, a clear, and an observable Flow.
 */
package com.cydedor.data.repository.balance

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.advancepayoutlimit.AdvancePayoutLimitData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow

interface IUserBalanceRepository {
    suspend fun getRemoteUserBalance(query: UserBalanceQuery): Result<UserBalanceData?, UIError>

    suspend fun getLocalUserBalance(): Result<UserBalanceData?, UIError>
    suspend fun clearBalanceData()

    suspend fun observeUserBalance(): Flow<Result<UserBalanceData?, UIError>>
    /**
     * Unlike the balance calls, a success here carries non-null data.
     */
    suspend fun getAdvancePayoutLimitForDisplay(userId: Long): Result<AdvancePayoutLimitData, UIError>
}
