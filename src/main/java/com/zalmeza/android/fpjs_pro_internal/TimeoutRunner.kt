/*
 * Runs a block through TaskRunner with a time limit and reshapes its kotlin Result into Result2. A
 * timeout is recognized by TimeoutWrapper and reported as TimeoutFailure around the underlying
 * TimeoutException, and any other error is reported as GenericFailure. runWithDefaultTimeout then
 * takes the throwable back out of the failure for callers that want it unwrapped.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeoutException

internal object TimeoutRunner {
    fun runWithTimeoutDefaults(
        timeout: Long = 1000,
        block: (Marker) -> Value?
    ): Result2<*, *> {
        // The limit, 1000 by default, goes to TaskRunner unchanged, with the start-immediately and
        // interrupt flags both set to true.
        return this.runWithTimeout(timeout, true, true, block)
    }

    fun runWithTimeout(
        timeout: Long,
        startImmediately: Boolean,
        interruptIfRunning: Boolean,
        block: (Marker) -> Value?
    ): Result2<*, *> {
        return TaskRunner.execute(
            timeout,
            startImmediately,
            interruptIfRunning,
            FunctionAdapter(block)
        ).fromResult().let {
            when (it) {
                is Ok<*> -> it
                is Failure<*> -> {
                    val exception = it.error as Throwable
                    val failure = if (exception is TimeoutWrapper) {
                        // The wrapper's cause must be a TimeoutException, since this cast throws
                        // otherwise.
                        TimeoutFailure(exception.cause as TimeoutException)
                    } else {
                        GenericFailure(exception)
                    }
                    Failure(failure)
                }
            }
        }
    }

    fun runWithDefaultTimeout(block: () -> Result2<*, *>): Result2<*, *> {
        return runWithTimeoutDefaults(block = FunctionWrapper(block))
            .let {
                when (it) {
                    is Ok<*> -> it
                    is Failure<*> -> Failure((it.error as ExecutionFailure).throwable)
                }
            }
    }
}
