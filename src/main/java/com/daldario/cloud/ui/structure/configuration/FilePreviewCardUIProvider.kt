package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import com.daldario.cloud.integration.messenger.attachment.UploadableFile
import com.daldario.cloud.ui.views.attachment.FilePreviewCard
import com.daldario.cloud.ui.views.attachment.FilePreviewCardViewProvider

/**
 * Supplies the card that previews a file chosen for upload above the chat input.
 */
@Deprecated("")
class FilePreviewCardUIProvider :
    UIProvider<FilePreviewCardUIProvider.FilePreviewCardUIProviderFactory, FilePreviewCardViewProvider, UploadableFile>() {

    interface FilePreviewCardUIProviderFactory {
        /**
         * Implementers that don't override this get the built-in FilePreviewCard.
         */
        fun create(context: Context): FilePreviewCardViewProvider = FilePreviewCard(context)
    }

    /**
     * The default factory overrides nothing, so create returns the built-in FilePreviewCard until
     * another factory is assigned.
     */
    override var overrideFactory: FilePreviewCardUIProviderFactory = object : FilePreviewCardUIProviderFactory {}
}
