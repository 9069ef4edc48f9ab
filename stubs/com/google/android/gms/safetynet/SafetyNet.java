// Stand-in for Play services SafetyNet's com.google.android.gms.safetynet.SafetyNet
// (com.google.android.gms:play-services-safetynet, not served).
package com.google.android.gms.safetynet;

import android.content.Context;

import androidx.annotation.NonNull;

public final class SafetyNet {

    private SafetyNet() {
    }

    @NonNull
    public static SafetyNetClient getClient(@NonNull Context context) {
        return new SafetyNetClient();
    }
}
