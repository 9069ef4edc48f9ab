/*
 * Requests a generated user id from the external API and returns the response body as text. The
 * call goes through the inherited fetchData, using a NetworkRequest that pairs a call factory with
 * a response processor. The injected IO dispatcher is handed to the base class.
 */
package com.cydedor.data.datasource.sport.results.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.ResponseBody

@Singleton
class GenerateUserIdNetworkDataSource @Inject constructor(
    private val newExternalApiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String get() {
        return "GenerateUserIdNetworkDataSource"
    }

    suspend fun generateUserId(
        requestData: String
    ): Result<String, APIException> {
        // On success the raw data is cast to ResponseBody and read fully into a string, and any
        // other data type makes the cast throw; on failure the service error is passed on
        // unchanged.
        return fetchData(NetworkRequest(
            callFactory = { service ->
                service.generateUserId(requestData) },
            processResponse = { result ->
                if (result.isSuccess)
                    Result.success((result.data as ResponseBody).string())
                else
                    Result.error(result.error)
            }), newExternalApiService
        )
    }
}
