/*
 * Keeps key-value pairs in a concurrent map behind the LocalDataSource contract. Fetching returns
 * a success for a cached key, a missing-data error for an absent key and a missing-parameters
 * error for a null key.
 */
package com.cydedor.data.datasource

import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.datasource.exception.MissingParametersException
import com.cydedor.data.service.Result
import java.util.concurrent.ConcurrentHashMap

open class InMemoryCache<K, V>(
    private val sourcePriority: Int
) : LocalDataSource<K, V> {

    private val store = ConcurrentHashMap<K, V>()

    override fun sourcePriority() = sourcePriority

    override suspend fun fetchData(param: K?): Result<V, DataSourceException> =
        param?.let {
            store[it]?.let { value ->
                Result.success(value)
            } ?: Result.error(LocalDataMissingException("No data in cache for ${it}"))
        } ?: Result.error(MissingParametersException("In-memory cache requires lookup parameter!"))

    /**
     * A null key stores nothing, so the value is dropped without any error.
     */
    override suspend fun storeData(data: V, param: K?) {
        param?.let {
            store[it] = data
        }
    }

    override suspend fun clearEntry(param: K) {
        store.remove(param)
    }

    override suspend fun clearData() {
        store.clear()
    }

    /**
     * Returns a snapshot copy, so later writes to the cache do not change it.
     */
    fun getCache() = store.toMap()
}
