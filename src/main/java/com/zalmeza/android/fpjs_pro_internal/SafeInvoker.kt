/*
 * Runs the holder's initializer and turns a return value into Ok and any thrown Throwable into
 * Failure.
 */
package com.zalmeza.android.fpjs_pro_internal

class SafeInvoker(
    private val lazy: LazyHolder
) : () -> Result2<*, *> {
    override fun invoke(): Result2<*, *> {
        return runCatching { lazy.initializer() }.fromResult()
    }
}
