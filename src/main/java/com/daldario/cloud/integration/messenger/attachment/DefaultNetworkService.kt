package com.daldario.cloud.integration.messenger.attachment

import com.daldario.cloud.integration.utils.ProgressInputStream
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Download attachment from the server and store them in the File object's data property
 *
 * @constructor Create default implementation of NetworkService interface.
 */
@Deprecated("Attachment fetching inside message model instance is not needed anymore. This should be removed once the old architecture's ConversationManager is removed.")
internal class DefaultNetworkService : NetworkService {
    override suspend fun download(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?,
        onProgressChanged: ((DownloadableFile) -> Unit)?
    ) {
        // Every failure path goes through error(), which sets ERROR, notifies, then throws
        // AttachmentFetcherException; the catch below swallows it so the status is reported once.
        try {
            // Only a file in NONE may start, so a file already downloading, downloaded or failed
            // is turned to ERROR(INVALID_FILE_STATUS) rather than fetched again.
            validateFileStatus(file, onStatusChanged)
            validateDownloadUrl(file, onStatusChanged)

            // Clears any earlier contents before DOWNLOADING is announced, so listeners never see
            // old data next to the new status.
            file.data = null
            setStatus(file, DownloadStatus.DOWNLOADING, onStatusChanged)

            // IOException is caught here so network failures become CONNECTION_ERROR instead of
            // falling through to UNKNOWN_ERROR.
            try {
                doDownload(file, onStatusChanged, onProgressChanged)
                setStatus(file, DownloadStatus.DOWNLOADED, onStatusChanged)
            } catch (ex: IOException) {
                error(file, AttachmentFetcherError.CONNECTION_ERROR, onStatusChanged)
            }
        } catch (e: AttachmentFetcherException) { /* Exception raised for flow break */
        } catch (e: Throwable) {
            error(file, AttachmentFetcherError.UNKNOWN_ERROR, onStatusChanged)
        }
    }

    /**
     * Internal function to validate file status
     *
     * @param file The file to download. Can be an image, a PDF...
     * @param onStatusChanged listener for download status
     */
    private fun validateFileStatus(file: DownloadableFile, onStatusChanged: ((DownloadableFile) -> Unit)?) {
        // Validation failures also reach ERROR and throw, ending the download before any
        // connection opens.
        if (file.status != DownloadStatus.NONE) {
            error(file, AttachmentFetcherError.INVALID_FILE_STATUS, onStatusChanged)
        }
    }

    /**
     * Internal function to validate download URL
     *
     * @param file The file to download. Can be an image, a PDF...
     * @param onStatusChanged listener for download status
     */
    private fun validateDownloadUrl(file: DownloadableFile, onStatusChanged: ((DownloadableFile) -> Unit)?) {
        // Blank URLs are rejected here because URL() below would otherwise throw and be reported
        // only as UNKNOWN_ERROR.
        if (file.downloadUrl.isNullOrBlank()) {
            error(file, AttachmentFetcherError.INVALID_DOWNLOAD_URL, onStatusChanged)
        }
    }

    /**
     * Internal function to perform download
     *
     * @param file The file to download. Can be an image, a PDF...
     * @param onStatusChanged listener for download status
     * @param onProgressChanged listener for download progress
     */
    private fun doDownload(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?,
        onProgressChanged: ((DownloadableFile) -> Unit)?
    ) {
        performDownload(file, onStatusChanged) { urlConnection ->
            if (onProgressChanged != null) {
                // Wrapped only when someone listens, so progress work is skipped without a
                // listener; contentLength is -1 when the server sends no length.
                ProgressInputStream(urlConnection.inputStream, urlConnection.contentLength).setListener { progress ->
                    file.downloadProgress = progress
                    onProgressChanged.invoke(file)
                }
            } else {
                urlConnection.inputStream
            }
        }
    }

    /**
     * Internal function to set file download error
     *
     * @param file The file to download. Can be an image, a PDF...
     * @param error Type of error to set
     * @param onStatusChanged listener for download status
     *
     * @return Nothing
     */
    private fun error(
        file: DownloadableFile,
        error: AttachmentFetcherError,
        onStatusChanged: ((DownloadableFile) -> Unit)?
    ): Nothing {
        // Status is set and the listener called before throwing, so observers see the error even
        // though the throw ends the flow.
        setStatus(file, DownloadStatus.ERROR(error), onStatusChanged)
        throw AttachmentFetcherException()
    }

    /**
     * Internal function to perform download
     *
     * @param file The file to download. Can be an image, a PDF...
     * @param onStatusChanged listener for download status
     * @param transformInputStream function to transform input stream
     */
    private fun performDownload(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?,
        transformInputStream: (URLConnection) -> InputStream
    ) {
        // Wrapped for Firebase Performance monitoring; the cast keeps the result typed as a plain
        // URLConnection.
        val urlConnection = FirebasePerfUrlConnection.instrument(URL(file.downloadUrl).openConnection()) as URLConnection
        // Status checks apply only to HTTP(S); other URL schemes are read without checks.
        if (urlConnection is HttpURLConnection) {
            when {
                // 404 is treated as a bad URL, which toNRError maps to the refresh error rather
                // than a download error.
                urlConnection.responseCode == HttpURLConnection.HTTP_NOT_FOUND ->
                    error(file, AttachmentFetcherError.INVALID_DOWNLOAD_URL, onStatusChanged)
                // Anything outside 200..399 fails; for example 204 passes, 302 passes, 500 and 401
                // fail.
                urlConnection.responseCode >= 400 || HttpURLConnection.HTTP_OK > urlConnection.responseCode ->
                    error(file, AttachmentFetcherError.UNKNOWN_ERROR, onStatusChanged)
            }
        }
        // The whole body is held in memory; reading blocks this thread until the stream ends.
        file.data = transformInputStream(urlConnection).readBytes()
    }

    /**
     * Internal function to set file download status
     *
     * @param file The file to download. Can be an image, a PDF...
     * @param status new status to set
     * @param onStatusChanged: listener to notify about status update
     */

    private fun setStatus(
        file: DownloadableFile,
        status: DownloadStatus,
        onStatusChanged: ((DownloadableFile) -> Unit)?
    ) {
        // The status is written before the callback so the listener reads the new value from the
        // file.
        file.status = status
        onStatusChanged?.invoke(file)
    }
}
