/*
 * Checks a chosen file's size against the limit in the messenger settings, then either reports an
 * attachment_validation_error event through the handler's listener or swaps the handler's
 * attachment for the new file. The onAttach callback runs afterwards in both branches.
 */
package com.daldario.cloud.ui.messenger

import android.net.Uri
import android.util.Log
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.messenger.MessengerSettings
import com.daldario.cloud.ui.utils.fileSizeToString
import com.daldario.cloud.ui.utils.getFileSize

internal class FileAttachAction(private val uri: Uri, private val handler: MessengerChatUIHandler, private val onAttach: () -> Unit) {

    operator fun invoke() {
        val fileSize = uri.getFileSize(this@FileAttachAction.handler.context)

        // An unknown size passes the limit check
        val size = fileSize ?: 0L
        // The cast throws ClassCastException when chatSettings is not a MessengerSettings, so this
        // action only works while a messenger configuration is loaded.
        val messengerSettings = this@FileAttachAction.handler.configurationRepository.chatSettings as MessengerSettings
        val maxFileSizeInKB = messengerSettings.fileAttachment.maxFileSizeKB
        // The KB limit becomes bytes at 1024 per KB; a limit of 500 gives 512000 bytes, and a
        // 600000-byte file is then rejected.
        val maxFileSiqeInBytes = maxFileSizeInKB * 1024
        if (size > maxFileSiqeInBytes) {
            // Without a context the size can't be formatted, so the message falls back to the raw
            // figure, such as "500 KB".
            val fileSizeInReadableUnits = this@FileAttachAction.handler.context?.let {
                it.fileSizeToString(
                    maxFileSiqeInBytes
                )
            } ?: "$maxFileSizeInKB KB"

            Log.e(this@FileAttachAction.handler.TAG, "Failed to select attachment")
            this@FileAttachAction.handler.listener?.handleEvent(
                "error",
                ErrorEvent(
                    NRError(
                        "attachment_validation_error",
                        "Reduce the attachment size to $fileSizeInReadableUnits or less"
                    )
                )
            )
        } else {
            // The current file is detached before the new one is attached.
            this@FileAttachAction.handler.detachFile()
            this@FileAttachAction.handler.attachFile(uri)
        }

        onAttach()
    }
}
