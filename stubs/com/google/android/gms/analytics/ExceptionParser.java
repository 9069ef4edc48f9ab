// Stand-in for Google Analytics v4's com.google.android.gms.analytics.ExceptionParser
// (com.google.android.gms:play-services-analytics, not served): turns an uncaught exception into the
// description an exception hit carries.
package com.google.android.gms.analytics;

public interface ExceptionParser {

    String getDescription(String threadName, Throwable throwable);
}
