package com.daldario.cloud.core.utils

import com.daldario.cloud.core.model.ErrorListener

/**
 * Callback for an asynchronous result: onComplete with the result, or onError.
 * Both have empty defaults, so implementers override only what they handle.
 */
interface Completion<T> : ErrorListener {
    /**
     * With this empty default, a result nobody overrides is dropped without notice.
     */
    fun onComplete(result: T) {}
}
