/*
 * Holds either a success value or an NRError failure for chained onSuccess and onFailure calls;
 * onSuccess runs only for a non-null value.
 */
package com.daldario.cloud.core.utils

class Result<T> internal constructor(internal val value: T?, internal val failure: Failure?) {
    companion object {
        fun <T> success(value: T): Result<T> = Result(value, null)
        fun <T> failure(error: NRError): Result<T> = Result(null, Failure(error))
    }
    fun onFailure(action: (NRError) -> Unit): Result<T> =
        apply { failure?.let { action(it.error) } }
    fun onSuccess(action: (T) -> Unit) =
        apply { value?.let { action(it) } }
    internal data class Failure(val error: NRError)
}
