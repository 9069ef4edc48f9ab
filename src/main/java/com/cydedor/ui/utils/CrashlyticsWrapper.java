package com.cydedor.ui.utils;

/**
 * Callers can keep reporting exceptions here; every throwable is dropped.
 */
public class CrashlyticsWrapper {

    // No-op: crash reporting is disabled.
    public static void logException(Throwable t) {
    }
}
