package com.ixrerex.commons.log

/**
 * The SDK's log, written to the Android log.
 */
object Log {
    @JvmStatic
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmStatic
    fun printStackTrace(throwable: Throwable) {
        // Logged at error level under the fixed tag "Ixrerex", with the stack trace.
        android.util.Log.e("Ixrerex", throwable.message, throwable)
    }
}
