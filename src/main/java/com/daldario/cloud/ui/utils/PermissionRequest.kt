/*
 * Mutable holder pairing a permission name with its request code.
 */
package com.daldario.cloud.ui.utils

@Deprecated("Candidate for deprecation in future release")
open class PermissionRequest(
    var permission: String = "",
    var requestCode: Int = 0
)
