package com.daldario.cloud.messenger.transport.util.logs

/**
 * Transport logging, written to logcat under [tag] only when [enableLogs] is set.
 */
class Log(private val enableLogs: Boolean, private val tag: String) {

    val logger: Logger = Logger()

    inner class Logger {
        // The message lambda runs only when logging is enabled, so a disabled log never builds its
        // strings.
        fun d(message: () -> String) {
            if (enableLogs) android.util.Log.d(tag, message())
        }

        fun i(message: () -> String) {
            if (enableLogs) android.util.Log.i(tag, message())
        }

        fun w(message: () -> String) {
            if (enableLogs) android.util.Log.w(tag, message())
        }

        // With a null throwable, only the message is logged.
        fun e(throwable: Throwable? = null, message: () -> String) {
            if (enableLogs) android.util.Log.e(tag, message(), throwable)
        }
    }

    /** A log of the same setting under another tag. */
    fun withTag(tag: String): Log = Log(enableLogs, tag)
}
