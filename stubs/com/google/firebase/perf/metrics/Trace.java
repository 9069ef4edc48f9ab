// Stand-in for Firebase Performance's com.google.firebase.perf.metrics.Trace
// (com.google.firebase:firebase-perf, not served): start/stop are accepted; nothing is sent anywhere.
package com.google.firebase.perf.metrics;

public class Trace {

    /**
     * Records no timing here, unlike Firebase.
     */
    public void start() {
    }

    public void stop() {
    }
}
