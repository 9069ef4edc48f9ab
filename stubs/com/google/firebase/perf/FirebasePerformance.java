// Stand-in for Firebase Performance's com.google.firebase.perf.FirebasePerformance
// (com.google.firebase:firebase-perf, not served): hands out traces that record and send nothing.
package com.google.firebase.perf;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    @NonNull
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /**
     * traceName is ignored here, unlike Firebase.
     */
    @NonNull
    public Trace newTrace(@NonNull String traceName) {
        return new Trace();
    }
}
