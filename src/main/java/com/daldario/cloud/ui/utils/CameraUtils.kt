/*
 * Reports whether the device declares any camera feature through PackageManager; a null context
 * yields false instead of throwing.
 */
package com.daldario.cloud.ui.utils

import android.content.Context
import android.content.pm.PackageManager

@Deprecated("Candidate for deprecation in future release",
    ReplaceWith("Camera utils will be moved under new SDK-ui with a new module named 'ui-utils.'"))
class CameraUtils {
    companion object {
        fun isCameraAvailable(context: Context?): Boolean =
            context?.let { it.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) } ?: false
    }
}
