/*
 * Incoming chat statement that also exposes downloadable attachments through AttachmentStatement,
 * with an empty list by default. The primary constructor passes text, timestamp and scope to
 * IncomingStatement and keeps the attachments as an overriding property.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile

/**
 * Incoming chat statement carrying attachments.
 */
open class IncomingAttachmentStatement @Deprecated("") @JvmOverloads constructor(text: String,
                                                                                       timestamp: Long = SystemUtil.generateTimestamp(),
                                                                                       scope: StatementScope = StatementScope.UnknownScope,
                                                                                       override val attachments: List<DownloadableFile> = listOf())
    : IncomingStatement(text, timestamp, scope), AttachmentStatement {

    /**
     * Constructor without a scope parameter: it delegates to the primary constructor with
     * StatementScope.UnknownScope and passes the text, timestamp and attachments through
     * unchanged.
     */
    constructor(text: String, timestamp: Long = SystemUtil.generateTimestamp(), attachments: List<DownloadableFile> = listOf())
            : this(text, timestamp, StatementScope.UnknownScope, attachments)
}
