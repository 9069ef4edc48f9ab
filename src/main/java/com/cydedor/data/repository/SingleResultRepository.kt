/*
 * Repository contract whose fetch returns one Result rather than a flow; store and clear may omit
 * params.
 */
package com.cydedor.data.repository

import com.cydedor.data.service.Result

interface SingleResultRepository<P, R> {
    suspend fun fetchData(params: P): Result<R, UIError>
    suspend fun storeData(data: R, params: P? = null)
    suspend fun clearData(params: P? = null)
}
