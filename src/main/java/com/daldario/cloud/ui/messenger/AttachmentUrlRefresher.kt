/*
 * Exposes the engine's attachment URL refresh as a function of an attachment id, forwarding each
 * id unchanged.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.integration.messenger.MessengerEngine

internal class AttachmentUrlRefresher(private val engine: MessengerEngine): (String) -> Unit {
    override fun invoke(attachmentId: String) {
        engine.refreshAttachmentUrl(attachmentId)
    }

}
