/*
 * Extends the upload notification with an integer progress value under the fixed name
 * "upload_progress".
 */
package com.daldario.cloud.ui.structure

import com.daldario.cloud.integration.utils.FileUploadInfo

@Deprecated("Class was exposed by an error and should be removed")
class ProgressNotification(
        uploadInfo: FileUploadInfo,
        val progress: Int): UploadNotification("upload_progress", uploadInfo)
