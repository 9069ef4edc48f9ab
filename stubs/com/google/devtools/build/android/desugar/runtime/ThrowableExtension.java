// Stand-in for the desugaring runtime's com.google.devtools.build.android.desugar.runtime.ThrowableExtension
// (written into apps by the Android build's desugarer; no artifact holds it): prints the stack trace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
