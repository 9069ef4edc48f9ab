package com.daldario.cloud.integration.messenger.attachment

import android.media.MediaMetadataRetriever
import androidx.annotation.VisibleForTesting
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.integration.utils.fileExtension
import com.daldario.cloud.integration.utils.toByteArray
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Default implementation of AttachmentFetcher.
 * [refreshAttachment] must be set properly so file can try to fetch a new URL for a file if it fails to download.
 */
class DefaultAttachmentFetcher(
    private val networkService: NetworkService = DefaultNetworkService(),
    private val coroutineScope: CoroutineScope = IOScope(),
    private val getMediaMetadataRetriever: () -> MediaMetadataRetriever = { MediaMetadataRetriever() },
    private val refreshAttachment: (messageId: String) -> Unit
) : AttachmentFetcher {

    private val runningJobs = ConcurrentLinkedQueue<Job>()
    internal val filesToRefresh = ConcurrentHashMap<DownloadableFile, ResultProcessor<DownloadableFile, DownloadableFile>>()

    // Only cancels jobs; pending refresh entries in filesToRefresh are kept.
    override fun destruct() {
        runningJobs.forEach { job ->
            job.cancel("DefaultAttachmentFetcher.destruct()")
        }
    }

    override fun fetch(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?,
        onProgressChanged: ((DownloadableFile) -> Unit)?
    ) {
        // Already downloaded files are reported once and never downloaded again.
        if (file.status is DownloadStatus.DOWNLOADED) {
            onStatusChanged?.invoke(file)
            return
        } else if (file.status is DownloadStatus.ERROR || file.status is DownloadStatus.REFRESHED) {
            // reset the status before downloading again
            file.status = DownloadStatus.NONE
            onStatusChanged?.invoke(file)
        }

        // Videos are not downloaded in full; only a preview frame is read from the URL.
        if (file.fileType == FileType.VIDEO) {
            fetchVideoPreview(file, onStatusChanged)
        } else {
            launchAndTrackCoroutine {
                networkService.download(
                    file,
                    { fileReceived ->
                        onStatusChangedWithRefresh(fileReceived, onStatusChanged) {
                            // Re-entering fetch works because the REFRESHED status set by
                            // onSuccess is reset to NONE at the top of fetch.
                            fetch(fileReceived, onStatusChanged, onProgressChanged)
                        }
                    },
                    onProgressChanged
                )
            }
        }
    }

    /**
     * File: The file for a preview will be downloaded.
     * onStatusChanged: actions to be taken when the status change.
     * onProgressChanged: actions to be taken when the download progress changed.
     */
    override fun fetchPreview(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?,
        onProgressChanged: ((DownloadableFile) -> Unit)?
    ) =
        when (file.fileType) {
            FileType.IMAGE -> fetchImagePreview(file, onStatusChanged, onProgressChanged)
            FileType.VIDEO -> fetchVideoPreview(file, onStatusChanged)
            else -> Unit
        }

    // Unknown ids are ignored, which covers refreshes not requested by this fetcher.
    override fun fileUpdated(id: String, fileName: String?, downloadUrl: String?) {
        findFile(id)
            ?.let {
                it.key.fileName = fileName
                it.key.downloadUrl = downloadUrl
                it.value.onSuccess(it.key)
            }
    }

    override fun fileUpdateFailed(id: String) {
        findFile(id)
            ?.let {
                // Status is set before onFailure so the callback reports the error to listeners.
                it.key.status = DownloadStatus.ERROR(AttachmentFetcherError.UNKNOWN_ERROR)
                it.value.onFailure(it.key)
            }
    }

    private fun fetchImagePreview(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?,
        onProgressChanged: ((DownloadableFile) -> Unit)?
    ) =
        fetch(
            file,
            { fileReceived ->
                if (fileReceived.status is DownloadStatus.DOWNLOADED) {
                    // For images the downloaded bytes double as the preview.
                    fileReceived.preview = fileReceived.data
                }
                onStatusChanged?.invoke(fileReceived)
            },
            onProgressChanged
        )

    private fun fetchVideoPreview(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?
    ) {
        // The retry after a successful refresh goes through fetchVideoPreview again, so a successful
        // retry clears the pending refresh entry and a second INVALID_DOWNLOAD_URL on the retry is
        // reported as an error instead of starting another refresh.
        launchAndTrackCoroutine { retrieveFrameFromVideo(file) { onStatusChangedWithRefresh(it, onStatusChanged) { fetchVideoPreview(file, onStatusChanged) } } }
    }

    // Linear scan by id, since the map is keyed by file instance rather than id.
    private fun findFile(id: String) = filesToRefresh.entries.find { it.key.id == id }

    private fun launchAndTrackCoroutine(block: suspend CoroutineScope.() -> Unit) {
        // The job is added after invokeOnCompletion is registered; if it already finished, remove
        // runs first and the stale job stays in the queue, where cancelling it later has no
        // effect.
        coroutineScope.launch(block = block).also { job ->
            job.invokeOnCompletion { runningJobs.remove(job) }
            runningJobs.add(job)
        }
    }

    /**
     * file: File to be checked for a proper refreshAttachment to be called.
     * onStatusChanged: action to be called when the file status changed.
     * onSuccessfulRefresh: action to be called on a successful refresh action.
     * If the file status is an INVALID_DOWNLOAD_URL error and the file is not yet waiting for a refresh,
     * the file will be added to [filesToRefresh].
     * The refreshAttachment will be called then a new link for this message will be retrieved and the new link
     * will be assigned to this file in [filesToRefresh].
     */
    @VisibleForTesting
    internal fun onStatusChangedWithRefresh(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?,
        onSuccessfulRefresh: () -> Unit
    ) {
        val error = file.status as? DownloadStatus.ERROR
        if (error?.error == AttachmentFetcherError.INVALID_DOWNLOAD_URL) {
            // An entry already present means this file was refreshed once and failed again with an
            // invalid URL; it is dropped and the error reported, so each file gets at most one
            // refresh attempt per failure chain.
            val entry = findFile(file.id)
            if (entry != null) {
                filesToRefresh.remove(entry.key)
                onStatusChanged?.invoke(entry.key)
            } else {
                // The file itself is the map key, so fileUpdated later mutates this same instance
                // and hands it to onSuccess.
                file.status = DownloadStatus.REFRESHING
                file.downloadProgress = -1f
                onStatusChanged?.invoke(file)
                filesToRefresh[file] = object : ResultProcessor<DownloadableFile, DownloadableFile> {
                    override val onSuccess: (DownloadableFile) -> Unit = {
                        it.status = DownloadStatus.REFRESHED
                        onStatusChanged?.invoke(it)
                        onSuccessfulRefresh()
                    }
                    override val onFailure: (DownloadableFile) -> Unit = {
                        filesToRefresh.remove(it)
                        onStatusChanged?.invoke(it)
                    }
                }
                // Must run after the entry is stored, since fileUpdated or fileUpdateFailed may be
                // called back synchronously and would find nothing otherwise.
                refreshAttachment.invoke(file.id)
            }
        } else {
            if (file.status == DownloadStatus.DOWNLOADED) {
                // A successful download after a refresh clears the pending entry so a later
                // invalid URL can trigger a fresh refresh.
                findFile(file.id)?.let { filesToRefresh.remove(it.key) }
            }
            onStatusChanged?.invoke(file)
        }
    }

    @VisibleForTesting
    internal fun retrieveFrameFromVideo(
        file: DownloadableFile,
        onStatusChanged: ((DownloadableFile) -> Unit)?
    ) {
        file.status = DownloadStatus.DOWNLOADING
        // -1 marks progress as indeterminate, as frame retrieval reports no progress.
        file.downloadProgress = -1f
        onStatusChanged?.invoke(file)
        val fileExtension = file.fileName?.fileExtension()
        // Extension match ignores case, e.g. "clip.AVI" is skipped like "clip.avi".
        val isFileTypeSupported = when (fileExtension?.lowercase(Locale.ROOT)) {
            "avi", "mpg", "mpeg", "wmv" -> false
            else -> true
        }
        // no frame is retrieved for these formats
        if (!isFileTypeSupported) {
            // Unsupported formats end as DOWNLOADED with no preview rather than as an error.
            file.status = DownloadStatus.DOWNLOADED
            onStatusChanged?.invoke(file)
            return
        }
        val retriever = getMediaMetadataRetriever()
        try {
            retriever.setDataSource(file.downloadUrl)
            // time in microseconds
            val frame = (retriever.getFrameAtTime(3_000_000L, MediaMetadataRetriever.OPTION_NEXT_SYNC)
                ?: retriever.getFrameAtTime(0L))
            // A null frame leaves preview null but still counts as DOWNLOADED.
            file.preview = frame?.toByteArray()
            file.status = DownloadStatus.DOWNLOADED
            onStatusChanged?.invoke(file)
        } catch (exception: Throwable) {
            // Any failure, including errors beyond Exception, becomes an ERROR status so callers
            // always get a final callback.
            file.status = DownloadStatus.ERROR(
                when {
                    // An invalid URL throws an IllegalArgumentException
                    exception is IllegalArgumentException ||
                        // or a RuntimeException with this message
                        (exception is RuntimeException && exception.message == "setDataSource failed: status = 0x80000000") -> AttachmentFetcherError.INVALID_DOWNLOAD_URL
                    else -> AttachmentFetcherError.UNKNOWN_ERROR
                }
            )
            onStatusChanged?.invoke(file)
        } finally {
            // Released in every path, including the early error paths, since each retriever holds
            // native resources.
            retriever.release()
        }
    }
}
