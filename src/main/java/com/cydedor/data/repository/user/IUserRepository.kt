/*
 * Suspending user-data operations: fetching yields a SharedFlow of results or UI errors, while
 * storing, clearing, member-id updates and session validation return nothing.
 */
package com.cydedor.data.repository.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.utility.DataFetchRequest
import kotlinx.coroutines.flow.SharedFlow

interface IUserRepository {
    /**
     * Callers collect the returned SharedFlow instead of receiving a single value.
     */
    suspend fun fetchUserData(params: DataFetchRequest<UserFetchParams>): SharedFlow<Result<UserData, UIError>>
    suspend fun storeUserData(
        data : UserData,
        params : DataFetchRequest<UserFetchParams>? = null
    )
    suspend fun clearData(params: DataFetchRequest<UserFetchParams>? = null)
    suspend fun updateLcMemberId(lcMemberId: Long)
    suspend fun validateSession(userId: Int)
}
