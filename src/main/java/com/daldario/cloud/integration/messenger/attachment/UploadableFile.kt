/*
 * Holds a file being attached for upload: the inherited name, size, URL, preview and bytes, plus
 * an upload id, status, observable progress and per-key descriptions. It can also be converted
 * into a DownloadableFile marked as already downloaded.
 */
package com.daldario.cloud.integration.messenger.attachment

import androidx.lifecycle.MutableLiveData
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import java.util.Locale

class UploadableFile(
    fileName: String? = null,
    fileSize: Long? = null,
    downloadUrl: String? = null,
    preview: ByteArray? = null,
    data: ByteArray? = null,
    var id: String? = null,
    var status: UploadStatus = UploadStatus.NONE,
    val uploadProgress: MutableLiveData<Float> = MutableLiveData(0f),
    var elementDescriptions: MutableMap<TranslationsKeys, String> = mutableMapOf(),
    var activeLanguage: Locale?
) : BaseFile(fileName, fileSize, downloadUrl, preview, data) {

    /**
     * The id is not written back, so a null id yields a newly generated one on every call. The
     * status is always DOWNLOADED, whatever status holds.
     */
    fun toDownloadableFile(): DownloadableFile {
        return DownloadableFile(
            id ?: SystemUtil.generateUniqueId(),
            fileName,
            DownloadStatus.DOWNLOADED,
            downloadUrl,
            fileSize,
            preview,
            data
        )
    }
}
