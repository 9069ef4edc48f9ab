// Stand-in for Firebase Performance's com.google.firebase.perf.network.FirebasePerfUrlConnection
// (com.google.firebase:firebase-perf, not served): monitoring is a plain stand-in, so the connection
// is handed back as it is and no metrics are recorded or sent.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /**
     * Returns the connection unwrapped, unlike Firebase.
     */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
