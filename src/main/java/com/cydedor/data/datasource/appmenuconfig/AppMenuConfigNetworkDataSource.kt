/*
 * Fetches the menu configuration from the remote service. A single service call is wrapped in a
 * NetworkRequest and handed to the base class's fetchData, whose base is built with the IO
 * dispatcher. Errors are reported through the APIException side of the returned Result.
 */
package com.cydedor.data.datasource.appmenuconfig

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.FirebaseApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.appmenuconfig.AppMenuConfigResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class AppMenuConfigNetworkDataSource @Inject constructor(
    private val firebaseApiService: FirebaseApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String = "AppMenuConfigNetworkDataSource"

    suspend fun getAppMenuConfig(): Result<AppMenuConfigResponse, APIException> {
        // callFactory receives the service instance passed to fetchData, here firebaseApiService.
        // processResponse is the identity, so the response object is returned exactly as the
        // service produced it.
        val request = NetworkRequest<FirebaseApiService, _, _>(
            callFactory = { it.getAppMenuConfig() },
            processResponse = { it }
        )
        return fetchData(request, firebaseApiService)
    }
}
