/*
 * Wraps an outcome as either a success value or an error value, with extension helpers that branch
 * on isSuccess and then read data or error. The two variants are private, so results are built
 * only through success and error. Reading the side that is absent throws IllegalStateException.
 */
package com.cydedor.data.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

sealed class Result<out T, out R> {

    /**
     * Error's own type parameter is the error type, and it fills the R slot of Result.
     */
    private data class Success<out T>(val successData: T) : Result<T, Nothing>()
    private data class Error<out T>(val errorData: T) : Result<Nothing, T>()
    val isSuccess : Boolean
        get() = this is Success

    /**
     * The call form of isSuccess, for callers that write result.isSuccess().
     */
    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = isSuccess

    companion object{
        /**
         * The argument does not fix the other type parameter, so that one comes from the expected
         * type or from explicit type arguments.
         */
        fun <T, E> success(data:T) : Result<T, E> {
            return Success(data)
        }

        fun <T, E> error(error:E) : Result<T, E> {
            return Error(error)
        }
    }

    val data:T
        get() = when (this){
            is Success -> successData
            is Error -> throw IllegalStateException("Tried fetching data from error.")
        }

    val error:R
        get() = when (this) {
            is Error -> errorData
            is Success -> {
                throw IllegalStateException("Tried fetching error from data.")
            }
        }
}

/**
 * On error the transform is skipped, and the same error value is rewrapped under the new success
 * type.
 */
inline fun <T, R, E> Result<T, E>.map(transform:(T) -> R): Result<R, E> {
    return if (isSuccess) Result.success(transform(data))
    else Result.error(error)
}


inline fun <T, R, E> Result<T, E>.flatMap(transform: (T) -> Result<R, E>): Result<R, E> {
    return if (isSuccess) transform(data)
    else Result.error(error)
}

suspend inline fun <T, R, E> Result<T, E>.suspendFlatMap(crossinline transform: suspend (T) -> Result<R, E>): Result<R, E> {
    return if (isSuccess) transform(data)
    else Result.error(error)
}


inline fun <T, R, E> Result<T, E>.flatMapToFlow(transform: (T) -> Flow<Result<R, E>>): Flow<Result<R, E>> {
    return if (isSuccess) transform(data)
    else flowOf(Result.error(error))
}

inline fun <T, E, F> Result<T, E>.mapError(transform: (E) -> F): Result<T, F> {
    return if (isSuccess) Result.success(data)
    else Result.error(transform(error))
}


/**
 * An error reads as false, so error(x) and success(false) both flatten to false.
 */
fun <E> Result<Boolean, E>.flatten(): Boolean {
    return if (isSuccess) data
    else false
}

inline fun <T, E> Result<T, E>.processResult(onSuccess: (T) -> Unit, onError: (E) -> Unit) {
    if (isSuccess) onSuccess(this.data)
    else onError(error)
}

/**
 * Only a success touches the flow. MutableStateFlow.update retries when other writers race, so
 * transform may run more than once and should have no side effects.
 */
inline fun <T, E, S> Result<T, E>.updateState(stateFlow: MutableStateFlow<S>, transform: S.(T) -> S) {
    if (isSuccess) {
        stateFlow.update { state -> state.transform(data)  }
    }
}

inline fun <T, E> Result<T, E>.getOrNull() : T? {
    return if (isSuccess) data
    else null
}

inline fun <T, E> Result<T, E>.getOrElse(defaultValue: T) : T {
    return if (isSuccess) data
    else defaultValue
}

inline fun <T, E> Result<T, E>.toFlow() : Flow<Result<T,E>> {
    return flowOf(this)
}
