/*
 * Converts a transport Message into the chat statement type the UI layer uses. Direction picks the
 * role, and conversation events take precedence over text and attachments. Every result carries
 * AsyncScope and the message timestamp, and all but agent statements get the message id as sId.
 */
package com.daldario.cloud.integration.utils

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.QuickReplyOption
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.model.SystemStatement
import com.daldario.cloud.integration.core.ConversationAutostartEventStatement
import com.daldario.cloud.integration.core.ConversationDisconnectEventStatement
import com.daldario.cloud.integration.core.IncomingAttachmentStatement
import com.daldario.cloud.integration.core.IncomingStatement
import com.daldario.cloud.integration.core.OutgoingAttachmentStatement
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.QuickReplyIncomingStatement
import com.daldario.cloud.integration.messenger.attachment.DownloadStatus
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.messenger.transport.core.Attachment
import com.daldario.cloud.messenger.transport.core.Message
import com.daldario.cloud.messenger.transport.core.events.Event

internal fun Message.toStatement(): ChatStatement {
    // Outbound messages are treated as agent statements and Inbound as user statements; any other
    // direction becomes system.
    val role =
        when (this.direction) {
            Message.Direction.Outbound -> AgentRole
            Message.Direction.Inbound -> UserRole
            else -> SystemRole
        }
    // A missing timestamp becomes 0.
    val timestamp = this.timeStamp ?: 0L

    val statement = when {
        // Autostart is checked first, so a message carrying both events becomes an autostart
        // statement; any text or attachments on it are dropped.
        this.events.contains(Event.ConversationAutostart) ->
            ConversationAutostartEventStatement(
                timestamp, StatementScope.AsyncScope
            )

        this.events.contains(Event.ConversationDisconnect) ->
            ConversationDisconnectEventStatement(
                timestamp, StatementScope.AsyncScope
            )

        else -> {
            // Null text is normalised to an empty string.
            val text = this.text.let { if (it.isNullOrEmpty()) "" else it }
            val attachments = this.attachments.values.map { attachment ->
                val url = (attachment.state as? Attachment.State.Sent)?.downloadUrl
                DownloadableFile(
                    attachment.id,
                    attachment.fileName,
                    DownloadStatus.NONE,
                    url,
                    attachment.fileSizeInBytes?.toLong()
                )
            }
            // Within a role, the quick-reply type is checked before attachments; system messages
            // ignore both and keep only the text.
            when (role) {
                AgentRole -> {
                    // agent statements are returned without a statement id
                    return if (this.messageType == Message.Type.QuickReply) {
                        val options = this.quickReplies.map { option ->
                            QuickReplyOption(option.text, option.payload, option.type)
                        }
                        QuickReplyIncomingStatement(
                            text,
                            timestamp,
                            StatementScope.AsyncScope,
                            options
                        )
                    } else if (attachments.isNotEmpty()) {
                        IncomingAttachmentStatement(
                            text,
                            timestamp,
                            StatementScope.AsyncScope,
                            attachments
                        )
                    } else {
                        IncomingStatement(text, timestamp, StatementScope.AsyncScope)
                    }
                }

                UserRole -> {
                    if (this.messageType == Message.Type.QuickReply) {
                        // A user quick reply is shown as the text of its first option, falling
                        // back to the message text when there are no options.
                        val quick: ChatStatement =
                            OutgoingStatement(
                                if (this.quickReplies.isNotEmpty())
                                    this.quickReplies[0].text
                                else
                                    text,
                                timestamp,
                                StatementScope.AsyncScope
                            )
                        quick
                    } else if (attachments.isNotEmpty()) {
                        OutgoingAttachmentStatement(
                            text,
                            timestamp = timestamp,
                            scope = StatementScope.AsyncScope,
                            attachments = attachments
                        )
                    } else OutgoingStatement(text, timestamp, StatementScope.AsyncScope)
                }

                else -> SystemStatement(text, timestamp, StatementScope.AsyncScope)
            }
        }
    }
    // Reached by event, user and system statements only.
    statement.sId = this.id
    return statement
}
