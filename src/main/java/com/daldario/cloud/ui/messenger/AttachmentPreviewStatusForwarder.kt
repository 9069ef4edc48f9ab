/*
 * Turns the handler's preview status callback into a function value, passing each DownloadableFile
 * straight to onAttachmentPreviewStatusChange.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.integration.messenger.attachment.DownloadableFile

internal class AttachmentPreviewStatusForwarder(private val handler: MessengerChatUIHandler): (DownloadableFile) -> Unit {
    override fun invoke(downloadableFile: DownloadableFile) {
        handler.onAttachmentPreviewStatusChange(downloadableFile)
    }

}
