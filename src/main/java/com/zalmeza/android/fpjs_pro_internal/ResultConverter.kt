package com.zalmeza.android.fpjs_pro_internal

// Flattens an Ok that wraps another result; a failure is passed through
internal fun Result2<*, *>.unwrap(): Result2<*, *> {
    // Throws ClassCastException if an Ok does not hold a Result2.
    return when (this) {
        is Ok<*> -> this.value as Result2<*, *>
        is Failure<*> -> this
    }
}

internal fun Result<*>.fromResult(): Result2<*, *> {
    return fold(
        onSuccess = {  Ok(it) },
        onFailure = { Failure(it) }
    )
}
