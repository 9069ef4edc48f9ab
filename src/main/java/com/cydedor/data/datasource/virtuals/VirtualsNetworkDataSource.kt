/*
 * Fetches the virtuals home content from FirebaseApiService by handing a NetworkRequest to the
 * inherited fetchData. The response is passed through unchanged, and failures are reported as
 * APIException.
 */
package com.cydedor.data.datasource.virtuals

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.FirebaseApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.virtuals.home.VirtualHomeResponse
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VirtualsNetworkDataSource @Inject constructor(
    private val firebaseApiService: FirebaseApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "VirtualsNetworkDataSource"

    /**
     * The argument is fixed to "v3" here, so every caller gets the same variant and none can ask
     * for another.
     */
    suspend fun getVirtualsHomeContent(): Result<VirtualHomeResponse, APIException> =
        fetchData(
            NetworkRequest(
                callFactory = { apiService -> apiService.getVirtualHomeContent("v3") },
                processResponse = { it }
            ),
            firebaseApiService
        )
}
