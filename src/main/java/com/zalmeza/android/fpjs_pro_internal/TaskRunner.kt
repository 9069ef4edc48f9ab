package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Any value a timed block may return.
 */
typealias Value = Any

/**
 * Runs a block on another thread and waits for it at most the given time.
 */
internal object TaskRunner {

    private val executor = Executors.newCachedThreadPool()

    /**
     * A block still running at the deadline is cancelled (interrupted when [interruptIfRunning])
     * and the result fails with a [TimeoutWrapper]; an exception thrown by the block is the
     * failure itself. With [startImmediately] the block gets a thread of its own instead of a
     * pooled one.
     */
    fun <T> execute(
        timeout: Long,
        startImmediately: Boolean,
        interruptIfRunning: Boolean,
        block: () -> T
    ): Result<T> {
        val task = FutureTask(Callable { block() })
        if (startImmediately) {
            Thread(task).start()
        } else {
            executor.execute(task)
        }
        return try {
            Result.success(task.get(timeout, TimeUnit.MILLISECONDS))
        } catch (e: TimeoutException) {
            task.cancel(interruptIfRunning)
            Result.failure(TimeoutWrapper(e))
        } catch (e: ExecutionException) {
            Result.failure(e.cause ?: e)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}

/**
 * Carries the [TimeoutException] of a block that did not finish in time.
 */
class TimeoutWrapper(cause: TimeoutException) : Exception(cause)

/**
 * Why a timed block gave no value; [throwable] is the underlying exception.
 */
sealed class ExecutionFailure(val throwable: Throwable)

class TimeoutFailure(val exception: TimeoutException) : ExecutionFailure(exception)

class GenericFailure(throwable: Throwable) : ExecutionFailure(throwable)

/**
 * Runs a (Marker) -> T block as a plain () -> T block.
 */
internal class FunctionAdapter(
    private val block: (Marker) -> Value?
) : () -> Value? {
    override fun invoke(): Value? {
        return block(Marker())
    }
}

/**
 * Runs a () -> Result2 block where a (Marker) -> Value block is expected.
 */
internal class FunctionWrapper(
    private val block: () -> Result2<*, *>
) : (Marker) -> Value? {
    override fun invoke(marker: Marker): Value? {
        return block()
    }
}

/**
 * Runs [block] with [TaskRunner], on a thread of its own and interrupted at the deadline.
 */
internal fun <T> runWithTimeout(timeoutMs: Long = 1000, block: () -> T): Result2<T, Throwable> {
    return TaskRunner.execute(timeoutMs, true, true, block).toOutcome()
}
