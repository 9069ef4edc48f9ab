/*
 * Maps a ChatStatement to a ContentChatElement subclass by testing its runtime type in a fixed
 * order, and falls back to LocalChatElement when nothing matches.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.DividedSystemStatement
import com.daldario.cloud.core.model.RemovableSystemStatement
import com.daldario.cloud.core.model.SystemStatement
import com.daldario.cloud.integration.core.IncomingAttachmentStatement
import com.daldario.cloud.integration.core.IncomingStatement
import com.daldario.cloud.integration.core.OutgoingAttachmentStatement
import com.daldario.cloud.integration.core.QuickReplyIncomingStatement

@Deprecated("")
object ChatElementFactory {
    /**
     * The first matching branch wins, so a statement that matches several of these types gets the
     * element for the earliest one listed, such as RemovableSystemStatement ahead of
     * SystemStatement.
     */
    @JvmStatic
    fun create(statement: ChatStatement): ContentChatElement = when (statement) {
        is RemovableSystemStatement -> RemovableSystemElement(statement)
        is DividedSystemStatement -> DividedSystemChatElement(statement = statement)
        is SystemStatement -> SystemChatElement(statement = statement)
        is QuickReplyIncomingStatement -> QuickReplyChatElement(statement, statement.quickReplies)
        is IncomingAttachmentStatement -> IncomingAttachmentElement(statement)
        is IncomingStatement -> IncomingChatElement(statement = statement)
        is OutgoingAttachmentStatement -> OutgoingAttachmentElement(statement)
        else -> LocalChatElement(statement = statement)
    }
}
