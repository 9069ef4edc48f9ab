// Stand-in for Firebase Performance's KTX entry point `Firebase.performance`
// (com.google.firebase:firebase-perf, not served).
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
