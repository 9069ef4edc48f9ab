// Stand-in for Play services SafetyNet's com.google.android.gms.safetynet.SafetyNetApi
// (com.google.android.gms:play-services-safetynet, not served): only the reCAPTCHA response type.
package com.google.android.gms.safetynet;

import androidx.annotation.Nullable;

public interface SafetyNetApi {

    class RecaptchaTokenResponse {

        private final String tokenResult;

        public RecaptchaTokenResponse(@Nullable String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
