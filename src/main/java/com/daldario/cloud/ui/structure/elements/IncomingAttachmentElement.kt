/*
 * Incoming element for a statement that carries attachments, whose type is chosen once at
 * construction from the first attachment's FileType. The attachments are read back from that same
 * statement on each access. The constructor casts the statement to IncomingAttachmentStatement, so
 * passing any other ChatStatement throws ClassCastException during construction.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.integration.core.IncomingAttachmentStatement
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.integration.messenger.attachment.FileType

@Deprecated("")
class IncomingAttachmentElement constructor(statement: ChatStatement) :
    IncomingChatElement(
        type = (statement as IncomingAttachmentStatement).attachments.getFirstAttachmentFileType(), // Changes element type based on the first attachment type.
        statement = statement),
    AttachmentElementModel {

    companion object {
        /**
         * Only the first file counts: [VIDEO, IMAGE] gives 11. IMAGE gives 10, and AUDIO,
         * DOCUMENT, PDF and OTHER give 12. An empty list gives 2.
         */
        fun List<DownloadableFile>.getFirstAttachmentFileType(): Int {
            return if (this.isNotEmpty()) {
                when (this.first().fileType) {
                    FileType.IMAGE -> {
                        10
                    }
                    FileType.AUDIO -> {
                        12
                    }
                    FileType.VIDEO -> {
                        11
                    }
                    FileType.DOCUMENT, FileType.PDF, FileType.OTHER -> {
                        12
                    }
                }
            } else {
                2
            }
        }
    }

    /**
     * Casts again on each read instead of caching the list.
     */
    override val attachments: List<DownloadableFile>
        get() = (chatStatement as IncomingAttachmentStatement).attachments

    override val elemType: Int
        get() = type
}
