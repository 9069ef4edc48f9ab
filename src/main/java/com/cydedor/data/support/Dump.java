/*
 * Static logging helpers. error writes a throwable to the Android log, tagged with the file name
 * from the throwable's second stack frame. info hands an object's text to a private helper that
 * reads its caller's stack frame. profile keeps start times in a shared static map keyed by a
 * reference string.
 */
package com.cydedor.data.support;

import android.util.Log;

import com.cydedor.exceptions.APIException;

import java.util.HashMap;

public final class Dump {

    private static HashMap<String, Long> mapProfiles = new HashMap<String, Long>();

    private Dump() {
    }

    public static void error(Throwable throwable) {
        if (throwable != null) {
            StackTraceElement[] elements = throwable.getStackTrace();

            // Frame 1 is read, not frame 0, so the throwable's stack must hold at least two
            // frames. For an APIException, the logged message is its code instead of getMessage.
            String methodName = elements[1].getMethodName();
            String fileName = elements[1].getFileName();
            String threadName = Thread.currentThread().getName();
            String message = throwable.getMessage();

            if (throwable instanceof APIException) {
                message = ((APIException) throwable).getCode();
            }

            Log.e(fileName, "[thread=" + threadName + "][method=" + methodName + "] " +
                    message, throwable);

        } else {
            // A null throwable logs a fixed message under the tag "ERROR".
            Log.e("ERROR", "throwable je null");
        }
    }

    private static void info(String message) {
        StackTraceElement[] elements = new Throwable().getStackTrace();
        String cn = elements[2].getMethodName();
        String tag = elements[2].getFileName();
        String threadName = Thread.currentThread().getName();
    }
    public static void profile(String reference) {

        // Calls toggle per reference. The first call stores the current time, the next call
        // removes it, and a third call starts over.
        if (mapProfiles.containsKey(reference)) {
            long miliseconds = mapProfiles.get(reference);
            long currentTime = System.currentTimeMillis();

            mapProfiles.remove(reference);
        } else {
            mapProfiles.put(reference, System.currentTimeMillis());
        }
    }

    public static void info(Object object) {
        if (object == null) {
            info("null");
        } else {
            info(object.toString());
        }
    }

}
