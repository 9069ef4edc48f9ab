package com.daldario.cloud.integration.messenger.attachment

/**
 * Enum that lists all possible file upload states:
 * - none = The file has not been uploaded yet
 * - uploading = The file is being uploaded.
 * - success = The file was uploaded successfully.
 * - failure = The file was not uploaded, something went wrong.
 */
enum class UploadStatus {
    /**
     * Upload states are kept apart from DownloadStatus and carry no error detail.
     */
    NONE,
    UPLOADING,
    SUCCESS,
    FAILURE
}
