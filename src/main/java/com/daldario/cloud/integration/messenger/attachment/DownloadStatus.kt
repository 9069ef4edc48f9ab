package com.daldario.cloud.integration.messenger.attachment

import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.integration.messenger.InternalError

/**
 * Identifies the state of a "downloadable file"
 *
 * @property NONE The file is available locally without the need of downloading
 * @property DOWNLOADING The file is being downloaded
 * @property DOWNLOADED The file has been downloaded
 * @property REFRESHING The file's "downloadUrl" is being refreshed
 * @property REFRESHED The file's "downloadUrl" is refreshed
 * @property ERROR An error occurred downloading the file
 */
sealed class DownloadStatus {
    /**
     * The file is available locally without the need of downloading
     */
    object NONE : DownloadStatus()

    /**
     * The file is being downloaded
     */
    object DOWNLOADING : DownloadStatus()

    /**
     * The file has been downloaded
     */
    object DOWNLOADED : DownloadStatus()

    /**
     * The file's "downloadUrl" is being refreshed
     */
    object REFRESHING : DownloadStatus()

    /**
     * The file's "downloadUrl" is refreshed
     */
    object REFRESHED : DownloadStatus()

    /**
     * Internal error occurred
     */
    class ERROR(val error: AttachmentFetcherError) : DownloadStatus() {
        /**
         * Compared by error kind only, so two separate ERROR instances with the same error are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is ERROR) {
                return false
            }

            return other.error == error
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        /**
         * Convert to NRError
         */
        fun toNRError() = NRError(
            "attachment_download_error",
            (
                if (error == AttachmentFetcherError.INVALID_DOWNLOAD_URL) {
                    // Only INVALID_DOWNLOAD_URL becomes the refresh error; every other kind is
                    // reported as a download error.
                    InternalError.AttachmentRefreshError
                } else {
                    InternalError.AttachmentDownloadError
                }
                ).format()
        )

        /**
         * Returns a string representation of the object.
         */
        override fun toString() = "${this::class.java.simpleName}(${error.name})"
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // Objects print as their class name, for example "DOWNLOADING".
        return this::class.java.simpleName
    }
}
