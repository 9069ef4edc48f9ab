/*
 * Exposes the downloadable files attached to a statement.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.integration.messenger.attachment.DownloadableFile

interface AttachmentStatement {
    val attachments:List<DownloadableFile>
}
