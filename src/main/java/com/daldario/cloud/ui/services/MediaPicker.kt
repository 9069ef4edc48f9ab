package com.daldario.cloud.ui.services

/**
 * Opens the system photo picker filtered by the given image and video types.
 */
@Deprecated(message = DEPRECATION_MESSAGE)
internal interface MediaPicker {
    /**
     * Allows user to pick media file from device i.e, from Gallery or file explorer.
     * @param imageTypes Canonical MIME types for which images can be picked.
     * @param videoTypes Canonical MIME types for which videos can be picked.
     */
    fun pickMedia(imageTypes: Array<out String>, videoTypes: Array<out String>)
}
