package com.daldario.cloud.ui.utils

import com.daldario.cloud.integration.core.ActionRequestEvent

/**
 * Used to address permission request.
 */
class PermissionActionEvent(
    featurePermission: FeaturePermission,
    callback: (Boolean) -> Unit
) : ActionRequestEvent<FeaturePermission, Boolean>("featurePermissionRequest", featurePermission, callback)
