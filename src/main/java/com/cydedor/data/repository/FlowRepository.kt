/*
 * Repository contract whose fetch returns a shared flow, so one request can emit several results
 * or errors.
 */
package com.cydedor.data.repository

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.SharedFlow

interface FlowRepository<P, R> {
    suspend fun fetchData(params: P): SharedFlow<Result<R, UIError>>
    suspend fun storeData(data: R, params: P? = null)
    suspend fun clearData(params: P? = null)
}
