/*
 * Runs caller-supplied work behind exception handling and, in runTraced, inside a platform trace
 * section with a millisecond timing. runTraced wraps the work in ProtectedWork, which hands it to
 * runSafely on the DEFAULT runner. runSafely returns true on success and false on failure, unless
 * the caller asks for the exception to be rethrown.
 */
package app.tracing

import app.telemetry.Telemetry
import app.timing.TimingLogger
import android.os.Trace
import android.util.Log
import com.microsoft.clarity.models.LogLevel

abstract class Tracing {

    companion object {
        /**
         * The default tracing instance.
         */
        val DEFAULT = Tracing.Runner()
    }

    class Runner {
        fun runSafely(
                logic: () -> Any?,
                rethrowErrors: Boolean = false,
                onError: ((Exception) -> Unit)? = null,
                onFinally: (() -> Unit)? = null)
                : Boolean {
            try {
                logic.invoke()
                return true // the operation succeeded without exception, report positive.
            }
            catch (ae: Exception) {
                if (onError != null) {
                    // An exception thrown by onError is only logged, and only when error logging
                    // is enabled; it never replaces the original exception.
                    try { onError.invoke(ae) }
                    catch (ace: Exception) {
                        val message = ace.message
                        if (ClarityLog.isLogLevelEnabled(LogLevel.Error)) {
                            Log.e(
                                    "Clarity",
                                    ClarityLog.formatMessage(message),
                                    ace)
                        }
                    }
                }

                // The finally block still runs onFinally before the rethrown exception leaves.
                if (rethrowErrors) throw ae
            }
            finally { onFinally?.invoke() }

            return false
        }

        fun runTraced(
                logic: () -> Any,
                rethrowErrors: Boolean = false,
                onError: ((Exception) -> Unit)? = null,
                onFinally: (() -> Unit)? = null,
                sectionName: String = "Clarity_UIThreadWork"): Boolean {
            var logger: TimingLogger? = null
            // If the logger cannot be obtained it stays null, so the work still runs but its
            // timing is not logged.
            try { logger = Telemetry.timingLogger }catch (ae: Exception) { }

            val work = ProtectedWork(
                    logic = logic,
                    rethrowErrors = rethrowErrors,
                    onError = onError,
                    onFinally = onFinally)

            try {
                // Ending the section in finally keeps begin and end paired even when the work
                // rethrows, though the timing is then skipped.
                Trace.beginSection(sectionName)
                val startTiming = System.currentTimeMillis()
                val result = work.invoke()
                val endTiming =  System.currentTimeMillis()
                // Logs the wall-clock difference, e.g. a start of 1,000 and an end of 1,016 log 16
                // ms.
                logger?.logTiming(sectionName, (endTiming - startTiming))
                return result
            }
            finally  {
                Trace.endSection()
            }
        }
    }
}
