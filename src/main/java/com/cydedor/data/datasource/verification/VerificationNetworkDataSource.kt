/*
 * Calls three verification endpoints on the injected VerificationExternalApiService. Each method
 * builds a NetworkRequest whose callFactory makes the service call and whose processResponse
 * passes the body on unchanged. It then hands that request, with the service, to the inherited
 * fetchData, which yields either the response or an APIException. The class keeps no state of its
 * own, so the methods can be called in any order.
 */
package com.cydedor.data.datasource.verification

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import com.cydedor.data.service.VerificationExternalApiService
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.verification.BlinkingResponse
import com.cydedor.data.service.model.verification.BlinkingUrlRequest
import com.cydedor.data.service.model.verification.BlinkingUrlResponse
import com.cydedor.data.service.model.verification.image.ImageRequest
import com.cydedor.data.service.model.verification.image.ImageResponse
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerificationNetworkDataSource @Inject constructor(
    private val apiService: VerificationExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "VerificationExternalApiService"

    suspend fun getBlinkingUrl(params: BlinkingUrlRequest): Result<BlinkingUrlResponse, APIException> =
        fetchData(
            NetworkRequest(
                callFactory = { apiService -> apiService.getBlinkingUrl(params) },
                processResponse = { it },
            ),
            apiService
        )

    /**
     * The caller supplies the upload target as url, and it is passed to the service before the
     * request body, the reverse of this method's parameter order.
     */
    suspend fun uploadImage(params: ImageRequest, url: String): Result<ImageResponse, APIException> =
        fetchData(
            NetworkRequest(
                callFactory = { apiService -> apiService.uploadImage(url, params) },
                processResponse = { it },
            ),
            apiService
        )

    /**
     * The numeric id is sent as its decimal text, so 42 becomes "42".
     */
    suspend fun getStatus(params: Int): Result<BlinkingResponse, APIException> =
        fetchData(
            NetworkRequest(
                callFactory = { apiService -> apiService.getStatus(params.toString()) },
                processResponse = { it },
            ),
            apiService
        )
}
