package com.daldario.cloud.ui.services

/**
 * Deprecation note shared by the attachment services (pickers, camera, permissions).
 */
internal const val DEPRECATION_MESSAGE =
    "Starting from 2.0.0, this will be removed. The file attach logic will be handled internally by the SDK."
