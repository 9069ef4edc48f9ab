/*
 * Outgoing chat statement that adds downloadable attachments through AttachmentStatement, with an
 * empty list by default. The primary constructor passes text, timestamp, scope and the optional
 * producer to the four-argument OutgoingStatement constructor, which stores producedBy after the
 * ChatStatement super call.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile

/**
 * Outgoing chat statement carrying attachments.
 */
open class OutgoingAttachmentStatement @Deprecated("") @JvmOverloads constructor(text: String,
                                                                                       producedBy: String? = null,
                                                                                       timestamp: Long = SystemUtil.generateTimestamp(),
                                                                                       scope: StatementScope = StatementScope.UnknownScope,
                                                                                       override val attachments: List<DownloadableFile> = listOf())
    : OutgoingStatement(text, timestamp, scope, producedBy), AttachmentStatement {

    /**
     * Constructor without a scope parameter: it fills in StatementScope.UnknownScope and delegates
     * to the primary constructor, keeping the producer, timestamp and attachments as given.
     */
    constructor(text: String,
                producedBy: String? = null,
                timestamp: Long = SystemUtil.generateTimestamp(),
                attachments: List<DownloadableFile> = listOf())
            : this(text, producedBy, timestamp, StatementScope.UnknownScope, attachments)
}
