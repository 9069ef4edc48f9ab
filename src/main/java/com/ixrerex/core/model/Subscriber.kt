package com.ixrerex.core.model

/**
 * Receives the result or the error of a running task.
 */
interface Subscriber<in T> {
    /**
     * The result may be null even on success.
     */
    fun onResult(result: T?)

    fun onError(error: Throwable)
}
