package com.cydedor.data.datasource

import com.cydedor.data.service.ApiCallHandler
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.APINetworkError
import com.cydedor.data.utility.RetryPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Base class for all network data sources.
 *
 * This class provides common functionality for handling network requests,
 * responses, and error handling.
 *
 * - Retries for network errors
 * - Transform API model to data model
 */
abstract class BaseNetworkDataSource(
    private val ioDispatcher: CoroutineDispatcher
) {

    protected abstract val TAG: String

    /**
     * Makes request with retry support
     *
     * @param APIService The type of API service interface
     * @param APIResponse The type of response from API
     * @param ProcessedResponse The type of data we want to return
     * @param request The request configuration
     * @param service The API service interface instance
     * @return Result containing either the processed data or an error
     */
    protected suspend fun <APIService, APIResponse, ProcessedResponse> fetchData(
        request: NetworkRequest<APIService, APIResponse, ProcessedResponse>,
        service: APIService
    ): Result<ProcessedResponse, APIException> {
        // Counts retries only; the first attempt is not counted, so up to maxRetries + 1 calls are
        // made.
        var retryCount = 0

        // The call runs on ioDispatcher, while response processing and the delay stay on the
        // caller's context.
        val apiCall = withContext(ioDispatcher) {
            ApiCallHandler.processApiCall(request.callFactory(service))
        }
        var result = request.processResponse(apiCall)

        // Only network errors are retried; any other failure, or success, returns at once.
        while (!result.isSuccess &&
            retryCount < request.maxRetries &&
            request.retryPolicy != RetryPolicy.NONE &&
            result.error is APINetworkError
        ) {
            // The retry index starts at 0, so the first delay is calculateRetryDelay(0).
            val delayTime = request.calculateRetryDelay(retryCount)

            delay(delayTime)

            // A fresh call is built from callFactory each time instead of reusing the earlier one.
            val apiCall = withContext(ioDispatcher) {
                ApiCallHandler.processApiCall(request.callFactory(service))
            }

            result = request.processResponse(apiCall)
            retryCount++
        }

        return result
    }
}
