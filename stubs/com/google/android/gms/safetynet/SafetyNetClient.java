// Stand-in for Play services SafetyNet's com.google.android.gms.safetynet.SafetyNetClient
// (com.google.android.gms:play-services-safetynet, not served). There is no reCAPTCHA service to
// reach here, so verification fails the way it does on a device without Play services: the task
// ends with an ApiException (API_NOT_CONNECTED) and no token.
package com.google.android.gms.safetynet;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    @NonNull
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(@NonNull String siteKey) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "SafetyNet reCAPTCHA is not available")));
    }
}
