/*
 * Bundles fetch and retry policies with optional, covariant typed parameters for one request.
 */
package com.cydedor.data.utility

data class DataFetchRequest<out P>(
    val fetchPolicy: FetchPolicy,
    val retryPolicy: RetryPolicy,
    val fetchParameters: P?
)
