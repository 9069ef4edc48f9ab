/*
 * Failure reasons for a download; each is reported wrapped in DownloadStatus.ERROR.
 */
package com.daldario.cloud.integration.messenger.attachment

enum class AttachmentFetcherError {
    INVALID_FILE_STATUS,
    INVALID_DOWNLOAD_URL,
    CONNECTION_ERROR,
    UNKNOWN_ERROR
}
