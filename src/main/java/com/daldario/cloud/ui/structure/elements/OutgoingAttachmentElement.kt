/*
 * Wraps an outgoing-attachment statement as a local chat element. Its type number comes from the
 * first attached file, and it exposes the statement's attachments and that type through
 * AttachmentElementModel.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.integration.core.OutgoingAttachmentStatement
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.integration.messenger.attachment.FileType

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
class OutgoingAttachmentElement(statement: ChatStatement)
    :LocalChatElement(type =  (statement as OutgoingAttachmentStatement).attachments.getFirstAttachmentFileType(), statement =  statement),
    AttachmentElementModel {

    /**
     * The list is read from the stored statement on each access rather than cached. The
     * constructor's cast already requires an OutgoingAttachmentStatement and throws
     * ClassCastException for any other kind.
     */
    override val attachments: List<DownloadableFile>
        get() = (chatStatement as OutgoingAttachmentStatement).attachments
    override val elemType: Int
        get() = type

    companion object{

        // Element type is picked by the file type of the first attachment
        fun List<DownloadableFile>.getFirstAttachmentFileType(): Int{

            // Only the first file counts: an image followed by a PDF gives 14. An empty list skips
            // the when and yields 1.
            if(this.isNotEmpty())
                return  when(this.first().fileType){
                    // DOCUMENT, OTHER, PDF and AUDIO all share the same value 16.
                    FileType.DOCUMENT, FileType.OTHER, FileType.PDF -> 16
                    FileType.IMAGE -> 14
                    FileType.VIDEO -> 15
                    FileType.AUDIO -> 16
                }
            return 1

        }
    }
}
