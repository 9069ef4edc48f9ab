/*
 * Couples a feature key with an optional permission request and the feature's default enabled
 * state, which is read once at construction.
 */
package com.daldario.cloud.ui.utils

import com.daldario.cloud.ui.structure.configuration.UiConfigurations

@Deprecated("Candidate for deprecation in future release")
class FeaturePermission(
        val key: String,
        permission: String = "",
        requestCode: Int = 0
): PermissionRequest(permission, requestCode) {

    val defaultVal = UiConfigurations.FeaturesDefaults.isEnabled(key)
}
