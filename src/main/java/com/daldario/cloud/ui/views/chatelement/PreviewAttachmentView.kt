/*
 * Shows a downloadable chat attachment as a preview image with a status icon, a progress bar and
 * bubble backgrounds, driven through the AttachmentAdapter calls. Each updateAttachment call
 * cancels the previous update job and launches a new one on the main dispatcher. That job decodes,
 * rotates and downscales the preview bytes, then sets the status icon and the progress bar, in
 * that order. The bubble backgrounds depend on two flags that setFurtherContent and setIncoming
 * set separately, and either setter reruns the background choice with whatever is known so far.
 * Subclasses change the idle icon and the spinning rule through the open members.
 */
package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.getDrawableResource
import com.daldario.cloud.integration.messenger.attachment.DownloadStatus
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.PreviewAttachmentBinding
import com.daldario.cloud.ui.utils.applyTint
import com.daldario.cloud.ui.utils.fixRotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("")
open class PreviewAttachmentView(protected val binding: PreviewAttachmentBinding) : AttachmentAdapter {
    @Suppress("MemberVisibilityCanBePrivate")
    protected val context: Context = binding.root.context

    @Suppress("MemberVisibilityCanBePrivate")
    protected val iconImageView: ImageView = binding.icon

    @Suppress("MemberVisibilityCanBePrivate")
    protected val previewImageView: ImageView = binding.previewImageView

    @Suppress("MemberVisibilityCanBePrivate")
    protected val progressBar: ProgressBar = binding.progressBar

    @Suppress("MemberVisibilityCanBePrivate")
    protected open val defaultIcon: Int
        get() = R.drawable.file_attachment_icon_other

    @Suppress("MemberVisibilityCanBePrivate")
    protected val coroutineScope: CoroutineScope = IOScope()

    /**
     * Holds the latest update coroutine so that a newer updateAttachment call or clear() can
     * cancel the one still running.
     */
    private var updateJob: Job? = null

    /**
     * Stays null until setFurtherContent is called; while it is null, setBackground changes
     * nothing.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected var hasFurtherContent: Boolean? = null

    /**
     * Stays null until setIncoming is called; it only matters when hasFurtherContent is false.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected var incoming: Boolean? = null

    /**
     * The getter reads the preview image's own background, not the backing field; the initial
     * contentView background is stored in the field but is not applied to the preview.
     */
    override var uiBackground: Drawable? = binding.contentView.background
        get() = previewImageView.background
        set(value) {
            field = value
            previewImageView.background = value
        }
    override var visibility: Int
        get() = binding.root.visibility
        set(value) {
            binding.root.visibility = value
        }

    init {
        // Clips the preview picture to the view's outline, so a rounded background also rounds the
        // image.
        previewImageView.clipToOutline = true
    }

    companion object {
        private const val MAXIMUM_PREVIEW_WIDTH = 1080
    }

    /**
     * Picks a pair of drawables, one for the preview and one for the root. With further content,
     * the with-text pair is used whatever incoming is; without it, the pair follows incoming.
     */
    private fun setBackground() {
        hasFurtherContent?.let { furtherContent ->
            val backgrounds = if (furtherContent) {
                R.drawable.attachment_background_with_text to R.drawable.attachment_root_background_with_text
            } else {
                incoming?.let { inc ->
                    if (inc) {
                        R.drawable.attachment_background_wo_text_incoming to R.drawable.incoming_back
                    } else {
                        R.drawable.attachment_background_wo_text_outgoing to R.drawable.outgoing_back
                    }
                }
            }
            // backgrounds is null only when hasFurtherContent is false and incoming has not been
            // set yet, and then the current backgrounds stay.
            if (backgrounds != null) {
                // This goes through the uiBackground setter, which also puts the drawable on the
                // preview image.
                uiBackground = getDrawableResource(context, backgrounds.first)
                binding.root.background = getDrawableResource(context, backgrounds.second)
            }
        }
    }

    /**
     * Idle and busy states show the tinted default icon, and ERROR shows a tinted retry icon. Any
     * other status hides the icon but keeps its space. Every branch except ERROR sets the root
     * background to null, which drops the root drawable chosen by setBackground.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun setStatus(status: DownloadStatus) {
        when (status) {
            is DownloadStatus.NONE,
            is DownloadStatus.DOWNLOADING,
            is DownloadStatus.REFRESHING,
            is DownloadStatus.REFRESHED
                -> {
                iconImageView.setImageDrawable(
                    getDrawableResource(
                        context,
                        defaultIcon
                    )?.applyTint(context, R.color.attachment_preview_icon_downloadable)
                )
                iconImageView.visibility = View.VISIBLE
                binding.root.background = null
            }
            is DownloadStatus.ERROR -> {
                iconImageView.setImageDrawable(getDrawableResource(
                    context,
                    R.drawable.file_attachment_icon_retry
                )?.applyTint(context, R.color.attachment_preview_icon_retry))
                iconImageView.visibility = View.VISIBLE
                // If an earlier status already cleared the root background, the safe call finds
                // null and nothing is tinted.
                binding.root.background?.applyTint(context, R.color.attachment_preview_error_frame)
            }
            else -> {
                iconImageView.visibility = View.INVISIBLE
                binding.root.background = null
            }
        }
    }

    /**
     * Spinning means indeterminate; in the base class, DOWNLOADING is visible but not spinning, so
     * it shows real progress.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun shouldProgressBarSpin(attachment: DownloadableFile): Boolean {
        return attachment.status is DownloadStatus.REFRESHING || attachment.status is DownloadStatus.REFRESHED
    }

    private fun shouldProgressBarBeVisible(attachment: DownloadableFile): Boolean {
        return attachment.status is DownloadStatus.REFRESHING || attachment.status is DownloadStatus.REFRESHED || attachment.status is DownloadStatus.DOWNLOADING
    }

    private fun setDownloadProgress(attachment: DownloadableFile) {
        if (shouldProgressBarBeVisible(attachment)) {
            if (shouldProgressBarSpin(attachment)) {
                progressBar.visibility = View.VISIBLE
                progressBar.isIndeterminate = true
            } else {
                progressBar.visibility = View.VISIBLE
                progressBar.isIndeterminate = false
                // For example, with max 100 and downloadProgress 0.427, progress becomes 42,
                // because toInt truncates.
                progressBar.progress = (attachment.downloadProgress * progressBar.max).toInt()
            }
        } else {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Cancelling first keeps at most one update running per view. The preview is set before the
     * status and progress are applied.
     */
    override fun updateAttachment(attachment: DownloadableFile) {
        updateJob?.cancel()
        updateJob = coroutineScope.launch(Dispatchers.Main) {
            setPreview(attachment.preview)
            setStatus(attachment.status)
            setDownloadProgress(attachment)
        }
    }

    /**
     * A null preview, or bytes that BitmapFactory cannot decode, leave the image that is currently
     * shown in place.
     */
    private suspend fun setPreview(preview: ByteArray?) {
        preview?.let { bytes ->
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { bitmap ->
                var rotatedBitmap = withContext(Dispatchers.Default) {
                    // The rotation fix gets the raw bytes as well and runs on Dispatchers.Default,
                    // away from the main thread.
                    bitmap.fixRotation(bytes)
                }

                // For example, a 4000x3000 bitmap becomes 1080x810. The Long multiply avoids Int
                // overflow, and coerceAtLeast(1) keeps a very wide, short image from getting a
                // height of 0, which createScaledBitmap rejects.
                if (rotatedBitmap.width > MAXIMUM_PREVIEW_WIDTH) {
                    // limit the width and keep the aspect ratio
                    rotatedBitmap = Bitmap.createScaledBitmap(
                        rotatedBitmap,
                        MAXIMUM_PREVIEW_WIDTH,
                        (rotatedBitmap.height.toLong() * MAXIMUM_PREVIEW_WIDTH / rotatedBitmap.width).toInt()
                            .coerceAtLeast(1),
                        false
                    )
                }

                withContext(Dispatchers.Main) {
                    previewImageView.setImageBitmap(rotatedBitmap)
                }
            }
        }
    }

    /**
     * Shows the no-preview drawable and resets the icon and root background as for NONE; the
     * progress bar is left as it was.
     */
    override fun clear() {
        updateJob?.cancel()
        previewImageView.setImageResource(R.drawable.attachment_background_no_preview)
        setStatus(DownloadStatus.NONE)
    }

    override fun removeOnClickListener() {
        binding.root.setOnClickListener(null)
    }

    override fun setFileAttachmentTextColor(color: Int?) {
        // not implemented in this adapter
    }

    /**
     * This can be called before or after setIncoming, because each setter reapplies the
     * backgrounds.
     */
    override fun setFurtherContent(hasFurtherContent: Boolean) {
        this.hasFurtherContent = hasFurtherContent
        setBackground()
    }

    override fun setIncoming(incoming: Boolean) {
        this.incoming = incoming
        setBackground()
    }

    override fun setOnClickListener(listener: View.OnClickListener) {
        binding.root.setOnClickListener(listener)
    }

    override fun setProgressBarColor(color: Int?) {
        // not implemented in this adapter
    }
}
