package com.daldario.cloud.integration.messenger.attachment

/**
 * Download attachment from the server and store them in the File object's data property
 *
 * @property download Download attachment based on its DownloadStatus.
 */
@Deprecated(
    message = "Attachment fetching inside message model instance is not needed anymore. " +
        "This should be removed once the old architecture's ConversationManager is removed."
)
/**
 * Implementations report results through the file's status and the callbacks instead of a return
 * value.
 */
interface NetworkService {
    /**
     * Fetch attachment based on its DownloadStatus.
     *
     * @param file The file to download. Can be an image, a PDF...
     * @param onStatusChanged: listener to notify about status update
     * @param onProgressChanged: listener to notify about download progress
     */
    suspend fun download(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)? = null,
        onProgressChanged: ((DownloadableFile) -> Unit)? = null
    )
}
