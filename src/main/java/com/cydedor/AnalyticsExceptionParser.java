package com.cydedor;

import com.google.android.gms.analytics.ExceptionParser;

/**
 * Describes an uncaught exception for the release builds' analytics exception hits: the thread, the
 * exception class and message, and the place it was thrown, followed by the root cause when there
 * is one.
 */
public class AnalyticsExceptionParser implements ExceptionParser {

    @Override
    public String getDescription(String threadName, Throwable throwable) {
        StringBuilder description = new StringBuilder();
        description.append("Thread: ").append(threadName).append(", ").append(describe(throwable));

        // Walks to the deepest cause. The self-reference check stops the walk at a throwable that
        // names itself as its cause.
        Throwable cause = throwable;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        // Only the root cause is added; intermediate wrapping exceptions are left out of the
        // description.
        if (cause != throwable) {
            description.append(", caused by ").append(describe(cause));
        }
        return description.toString();
    }

    private String describe(Throwable throwable) {
        StringBuilder text = new StringBuilder(throwable.getClass().getName());
        // With no message, the colon is left out too.
        if (throwable.getMessage() != null) {
            text.append(": ").append(throwable.getMessage());
        }
        StackTraceElement[] trace = throwable.getStackTrace();
        // Only the top frame is kept, so each part stays one short line.
        if (trace != null && trace.length > 0) {
            text.append(" at ").append(trace[0].toString());
        }
        return text.toString();
    }
}
