/*
 * Declares a keyed local store whose fetch and store take an optional key and whose fetch reports
 * failure as a DataSourceException result.
 */
package com.cydedor.data.datasource

import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.service.Result

interface LocalDataSource<P, T> {

    fun sourcePriority(): Int

    suspend fun fetchData(param: P? = null): Result<T, DataSourceException>

    suspend fun storeData(data: T, param: P? = null)

    suspend fun clearEntry(param: P)

    suspend fun clearData()
}
