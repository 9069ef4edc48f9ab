package app.tracing

import com.microsoft.clarity.models.LogLevel

/**
 * Log gate and message format of the tracing helpers. Nothing is logged until a level other than
 * None is set; a level lets that level and every more severe one through.
 */
object ClarityLog {

    /**
     * Volatile so that a level set on one thread takes effect on every logging thread.
     */
    @Volatile
    var logLevel: LogLevel = LogLevel.None

    /**
     * Severity follows the enum's declaration order; None on either side blocks logging.
     */
    fun isLogLevelEnabled(level: LogLevel): Boolean =
        logLevel != LogLevel.None && level != LogLevel.None && level.ordinal >= logLevel.ordinal

    fun formatMessage(message: String?): String = "[${Thread.currentThread().name}] ${message.orEmpty()}"
}
