package com.zalmeza.android.fpjs_pro_internal

/**
 * Outcome of a signal read: [Ok] with the value or [Failure] with the error, so a failed read is
 * reported as data instead of being thrown.
 */
sealed class Result2<out T, out E>

fun <T> Result2<T, *>.valueOr(default: T): T = when (this) {
    is Ok -> value
    is Failure -> default
}

fun <T> Result2<T, *>.getOrDefault(default: T): T = valueOr(default)

/**
 * An Ok holding null and a Failure both give null here.
 */
fun <T> Result2<T, *>.getOrNull(): T? = when (this) {
    is Ok -> value
    is Failure -> null
}

/**
 * Equality requires the same runtime class and equal wrapped errors, like [Ok].
 */
class Failure<out E>(val error: E) : Result2<Nothing, E>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared, so an Ok never equals a Failure, even when the wrapped values are
        // equal.
        if (other?.javaClass != javaClass) return false
        other as Failure<*>
        return error == other.error
    }

    override fun hashCode(): Int {
        // A null error hashes to 0, in line with equals, which treats two null errors as equal.
        return error?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Failure($error)"
    }
}

/**
 * The Throwable is kept as is, so a TimeoutWrapper can still be told apart by its type.
 */
internal fun <T> Result<T>.toOutcome(): Result2<T, Throwable> {
    return fold(
        onSuccess = { Ok(it) },
        onFailure = { Failure(it) }
    )
}

// An Ok that wraps another result becomes that result; the errors of both levels stay as they are.
internal fun <T, E> Result2<Result2<T, E>, E>.flatten(): Result2<T, E> {
    return when (this) {
        is Ok -> value
        is Failure -> this
    }
}

internal fun <T> safeCall(block: () -> T): Result2<T, Throwable> {
    // runCatching catches every Throwable, Errors included, and returns it as a Failure.
    return runCatching { block() }.toOutcome()
}

internal fun <T> catching(block: () -> T): Result<T> {
    return runCatching { block() }
}
