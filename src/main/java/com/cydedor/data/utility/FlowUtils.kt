/*
 * Maps each emitted value through one of two suspend mappers chosen by the predicate, so every
 * upstream value yields exactly one emission.
 */
package com.cydedor.data.utility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun <T, R> Flow<T>.emitSuccessOrError(
    predicate: suspend (value: T) -> Boolean,
    mapToSuccess: suspend (value: T) -> R,
    mapToError: suspend (value: T) -> R
): Flow<R> {
    return transform { value ->
        if (predicate(value)) {
            emit(mapToSuccess(value))
        } else {
            emit(mapToError(value))
        }
    }
}
