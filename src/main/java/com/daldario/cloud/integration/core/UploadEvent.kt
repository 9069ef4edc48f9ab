package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.integration.utils.FileUploadInfo

@Deprecated("")
internal class UploadEvent private constructor(
    val desc: String,
    data: Any? = null,
) : Event("upload", data) {

    var progress: Int = 0

    /**
     * Null when data is missing or is not an UploadResult.
     */
    val results: UploadResult?
        get() = data as? UploadResult

    /**
     * The file a "progress" event reports on; null when data is not a FileUploadInfo.
     */
    val fileUploadInfo: FileUploadInfo?
        get() = data as? FileUploadInfo
}
