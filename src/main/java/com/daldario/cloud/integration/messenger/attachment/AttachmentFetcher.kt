package com.daldario.cloud.integration.messenger.attachment

/**
 * Fetch attachments from the server and store them in the File object's data property
 *
 * @property fetch Fetch attachment based on its DownloadStatus.
 * @property fetchPreview Fetch attachment preview based on its DownloadStatus.
 * @property destruct Perform cleanup tasks when the instance of this class is no longer needed.
 */
interface AttachmentFetcher {
    /**
     * Fetch attachment based on its DownloadStatus.
     *
     * @param file The file to download. Can be an image, a PDF...
     * @param onStatusChanged Optional callback for observing status changes this file.
     * @param onProgressChanged Onprogress listener.
     */
    fun fetch(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)? = null,
        onProgressChanged: ((DownloadableFile) -> Unit)? = null
    )

    /**
     * Fetch attachment preview based on its DownloadStatus.
     *
     * @param file The file to download preview. Can be an image, a PDF...
     * @param onStatusChanged Optional callback for observing status changes this file.
     * @param onProgressChanged Onprogress listener.
     */
    fun fetchPreview(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)? = null,
        onProgressChanged: ((DownloadableFile) -> Unit)? = null
    )

    /**
     * Perform cleanup tasks when the instance of this class is no longer needed.
     */
    fun destruct()

    /**
     * File url is updated.
     *
     * @param id Id of the file.
     * @param fileName Name of the file.
     * @param downloadUrl Url of the file content.
     */
    fun fileUpdated(id: String, fileName: String?, downloadUrl: String?)

    /**
     * File url update has failed.
     *
     * @param id Id of the file.
     */
    fun fileUpdateFailed(id: String)
}
