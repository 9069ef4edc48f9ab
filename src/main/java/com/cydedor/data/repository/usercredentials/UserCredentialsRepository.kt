/*
 * Loads, saves and clears a single stored set of user credentials through a shared-preferences
 * data source, running every call on the injected IO dispatcher. fetchData rebuilds
 * UserCredentialsData from the loaded entity or maps the data source's error to a UIError.
 * storeData and clearData only forward to save and clear, and the Unit params mean there is one
 * record with no key.
 */
package com.cydedor.data.repository.usercredentials

import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.usercredentials.UserCredentialsEntity
import com.cydedor.data.datasource.usercredentials.UserCredentialsSharedPreferencesDataSource
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserCredentialsRepository(
    private val credentialsDataSource: UserCredentialsSharedPreferencesDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : SingleResultRepository<Unit, UserCredentialsData> {

    override suspend fun fetchData(params: Unit): Result<UserCredentialsData, UIError> {
        return withContext(ioDispatcher) {
            val result = credentialsDataSource.load()
            if (result.isSuccess) {
                // A successful load must hold a UserCredentialsEntity, or this cast throws.
                val data = result.data as UserCredentialsEntity
                Result.success(
                    UserCredentialsData(
                        email = data.email,
                        username = data.username,
                        password = data.password
                    )
                )
            } else {
                // A failed load must carry a DataSourceException for toUIError to map, or this
                // cast throws.
                Result.error((result.error as DataSourceException).toUIError())
            }
        }
    }

    override suspend fun storeData(data: UserCredentialsData, params: Unit?) {
        withContext(ioDispatcher) {
            credentialsDataSource.save(data.toUserCredentialsEntity())
        }
    }

    override suspend fun clearData(params: Unit?) {
        withContext(ioDispatcher) {
            credentialsDataSource.clear()
        }
    }
}
