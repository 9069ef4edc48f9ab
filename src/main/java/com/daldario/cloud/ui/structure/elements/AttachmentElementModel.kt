/*
 * Exposes the downloadable attachments of an element model, which default to an empty list.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.integration.messenger.attachment.DownloadableFile

@Deprecated("")
interface AttachmentElementModel : ElementModel {
    val attachments: List<DownloadableFile>
        get() = emptyList()
}
