package com.daldario.cloud.core.utils

/**
 * Action name for image-loaded notifications, visible only inside this module.
 */
internal const val ImageLoadedAction = "nanorep.action.ImageLoaded"
