/*
 * Defines an "actionRequest" event that carries requested permission names, plus a camera-dialog
 * name constant.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.Event

open class PermissionsDialogEvent(
    val permissions: Array<String>
) : Event("actionRequest") {
    companion object {
        const val CameraPermissionDialog = "cameraPermissionDialog"
    }
}
