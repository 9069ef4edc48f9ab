/*
 * Lets flows carry Result values: plain emissions are wrapped as successes, each Result is
 * transformed through its own map, successes switch into a follow-up flow while errors re-emit as
 * a single error, and a Boolean result collapses to a flag.
 */
package com.cydedor.data.utility

import com.cydedor.data.service.Result
import com.cydedor.data.service.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

inline fun <T, R, E> Flow<Result<T, E>>.mapResult(crossinline transform: (T) -> R): Flow<Result<R, E>> {
    return map { upstream ->
        upstream.map(transform)
    }
}

fun <T, E> Flow<T>.toResult(): Flow<Result<T, E>> {
    return map { Result.success(it) }
}

inline fun <T, R, E> Flow<Result<T, E>>.flatMapLatestResult(
    crossinline transform: (value: T) -> Flow<Result<R, E>>
): Flow<Result<R, E>> {
    return flatMapLatest { upstream ->
        when (upstream.isSuccess) {
            true -> transform(upstream.data)
            false -> flowOf(Result.error(upstream.error))
        }
    }
}

/**
 * An error or a successful false both give false.
 */
fun <E> Flow<Result<Boolean, E>>.flatten(): Flow<Boolean> = map { result ->
    result.isSuccess && result.data
}
