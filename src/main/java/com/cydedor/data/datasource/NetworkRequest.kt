package com.cydedor.data.datasource

import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.utility.RetryPolicy
import kotlin.math.pow
import retrofit2.Call

/**
 * Represents a configurable network request definition used during a fetch operation.
 *
 * It encapsulates all parameters required for building, executing, retrying
 * and post-processing a network result.
 *
 * @param APIService The service interface type used to create the call.
 * @param APIResponse The raw response type returned by Retrofit.
 * @param ProcessedResponse The final processed REST response type exposed by the datasource.
 * @param callFactory Function that creates a [Call] from the [APIService].
 * @param processResponse Function that transforms the raw [APIResponse] result into the
 *                      processed result.
 * @param maxRetries The maximum number of retry attempts allowed on failure.
 * @param delayMillis The base delay (in milliseconds) between retries, according to [retryPolicy].
 * @param retryPolicy The retry strategy applied when a request fails. Defaults to [RetryPolicy.NONE].
 */
data class NetworkRequest<APIService, APIResponse, ProcessedResponse>(
    val callFactory: (APIService) -> Call<APIResponse>,
    val processResponse: (Result<APIResponse, APIException>) -> Result<ProcessedResponse, APIException>,
    val maxRetries: Int = 0,
    val delayMillis: Long = 0L,
    val retryPolicy: RetryPolicy = RetryPolicy.NONE
) {
    /**
     * Calculates the delay before the next retry attempt based on the configured [retryPolicy].
     *
     * - [RetryPolicy.NONE] → returns `0ms`.
     * - [RetryPolicy.LINEAR] → returns `delayMillis * (attempt + 1)`.
     * - [RetryPolicy.EXPONENTIAL] → returns `delayMillis * 2^(attempt - 1)`.
     *
     * @param attempt The current retry attempt number.
     * @return The computed delay in milliseconds.
     */
    internal fun calculateRetryDelay(attempt: Int): Long = when (retryPolicy) {
        // RetryPolicy.NONE never waits between attempts, whatever delayMillis is set to.
        RetryPolicy.NONE -> 0L
        // Linear growth with the attempt: with delayMillis 100, attempt 0 waits 100ms and attempt
        // 2 waits 300ms.
        RetryPolicy.LINEAR -> delayMillis * (attempt + 1)
        // The power is truncated to Long before multiplying: with delayMillis 100, attempt 3 waits
        // 400ms, while attempt 0 gives 0.5, truncated to 0, so 0ms.
        RetryPolicy.EXPONENTIAL -> delayMillis * 2.0.pow(attempt - 1).toLong()
    }
}
