package com.daldario.cloud.ui.services

import com.daldario.cloud.integration.messenger.FileAttachmentSettings

/**
 * Implemented by classes that have the ability to open UI for users to select a file attachment for upload
 */
@Deprecated("Starting from 2.0.0, this will be removed. The file attach logic will be handled \n" +
        "        internally by the SDK and the 'file_attach' UserAction event will be dismissed.")
/**
 * Implementations receive the settings on each request, so the limits may differ per call.
 */
interface AttachmentSelector {

    /**
     * UI will be shown to the user where they can select a file to upload
     */
    fun handleAttachmentSelectionRequest(settings: FileAttachmentSettings)
}
