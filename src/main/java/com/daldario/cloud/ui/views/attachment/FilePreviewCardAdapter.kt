/*
 * Declares the operations used to update the file preview card: its text, preview, progress,
 * state, dismiss callback and hiding.
 */
package com.daldario.cloud.ui.views.attachment

import com.daldario.cloud.integration.messenger.attachment.UploadStatus

@Deprecated("Replaced by Fragment Implementation.")
internal interface FilePreviewCardAdapter {
    fun remove()

    fun setFileName(fileName: String)

    fun setFileSize(sizeInBytes: Long?)

    fun setOnDismissAction(action: () -> Unit)

    suspend fun setPreview(preview: ByteArray?)

    fun setProgress(progress: Int)

    fun setState(state: UploadStatus)
}
