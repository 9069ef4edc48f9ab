package com.microblink.blinkbarcode.view;

import android.annotation.TargetApi;

/**
 * Extends the base listener with a permission-denied callback that the base listener lacks.
 */
public interface CameraEventsListener extends BaseCameraEventsListener {

    /**
     * Called if user denied the camera permission.
     * Only called on API level 23 or newer.
     */
    @TargetApi(23)
    void onCameraPermissionDenied();
}
