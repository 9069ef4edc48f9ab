// Stand-in for Google Analytics v4's com.google.android.gms.analytics.ExceptionReporter
// (com.google.android.gms:play-services-analytics, not served): an uncaught-exception handler that describes
// the exception (the hit is sent nowhere) and hands it on to the handler it wraps.
package com.google.android.gms.analytics;

import android.content.Context;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    private final Tracker tracker;
    private final Thread.UncaughtExceptionHandler originalHandler;
    private ExceptionParser exceptionParser;

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler originalHandler, Context context) {
        if (tracker == null) throw new NullPointerException("tracker cannot be null");
        if (context == null) throw new NullPointerException("context cannot be null");
        this.tracker = tracker;
        this.originalHandler = originalHandler;
    }

    public void setExceptionParser(ExceptionParser exceptionParser) {
        this.exceptionParser = exceptionParser;
    }

    public ExceptionParser getExceptionParser() {
        return exceptionParser;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String description = exceptionParser != null
                ? exceptionParser.getDescription(thread != null ? thread.getName() : null, throwable)
                : "UncaughtException";
        // This stub sends an event hit, while Google Analytics sends a fatal exception hit.
        tracker.send(new HitBuilders.EventBuilder().setCategory("exception").setAction(description).build());
        if (originalHandler != null) originalHandler.uncaughtException(thread, throwable);
    }
}
