/*
 * Writes a fixed progress value into the handler's current file attachment; nothing happens when
 * the attachment or its progress holder is null.
 */
package com.daldario.cloud.ui.messenger

internal class AttachProgressUpdater(private val handler: MessengerChatUIHandler, private val progress: Float) {

    operator fun invoke() {
        this.handler.fileAttachment?.uploadProgress?.value = progress
    }
}
