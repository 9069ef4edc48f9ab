package com.daldario.cloud.integration.messenger.attachment

/**
 * @property id ID of the downloadable file
 * @param fileName File name
 * @property status Status of the attachment download
 * @param downloadUrl Signed URL where the file contents can be downloaded from.
 * @param fileSize File size
 * @property downloadProgress Progress of file download
 * @param preview File preview byte array
 * @param data File contents
 */
class DownloadableFile(
    var id: String,
    fileName: String?,
    var status: DownloadStatus,
    downloadUrl: String? = null,
    fileSize: Long? = null,
    preview: ByteArray? = null,
    data: ByteArray? = null,
    var downloadProgress: Float = 0.0f
) : BaseFile(fileName, fileSize, downloadUrl, preview, data) {

    /**
     * Compares all fields, with byte arrays by content, while hashCode uses only id; equal files
     * therefore always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadableFile) return false

        // contentEquals on nullable arrays treats two nulls as equal.
        return id == other.id &&
            fileName == other.fileName &&
            status == other.status &&
            downloadUrl == other.downloadUrl &&
            downloadProgress == other.downloadProgress &&
            fileSize == other.fileSize &&
            preview.contentEquals(other.preview) &&
            data.contentEquals(other.data)
    }

    /**
     * Hash stays stable while status, progress or data change, but id is a var, so changing it
     * breaks lookups in hashed collections.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
