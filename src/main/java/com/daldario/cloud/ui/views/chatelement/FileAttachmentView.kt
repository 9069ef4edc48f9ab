/*
 * Shows a downloadable file attachment inside a chat bubble by writing into the views of its
 * binding. updateAttachment fills in the name, extension and size, picks an icon for the download
 * status, and shows a progress bar only while downloading. The bubble background depends on two
 * flags set through setFurtherContent and setIncoming; each setter re-runs the background choice,
 * and no background is set until the further-content flag is known. Click handling, text colour,
 * progress colour and visibility are passed straight to the bound views.
 */
package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.daldario.cloud.core.utils.getDrawableResource
import com.daldario.cloud.integration.messenger.attachment.DownloadStatus
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.integration.messenger.attachment.FileType
import com.daldario.cloud.integration.utils.fileExtension
import com.daldario.cloud.integration.utils.fileNameWithoutExtension
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.FileAttachmentBinding
import com.daldario.cloud.ui.utils.applyTint
import com.daldario.cloud.ui.utils.fileSizeToString
import com.daldario.cloud.ui.utils.getFileTypeIcon

@Deprecated("")
internal class FileAttachmentView(
    private val binding: FileAttachmentBinding,
) : AttachmentAdapter {

    private val context: Context = binding.root.context
    private val fileNameTextView: TextView = binding.fileName
    private val fileExtensionTextView: TextView = binding.fileExtension
    private val fileSizeTextView: TextView = binding.fileSize
    private val iconImageView: ImageView = binding.icon
    private val progressBar: ProgressBar = binding.progressBar

    /**
     * Null means the matching setter has not run yet, and setBackground reads null as unknown.
     */
    private var hasFurtherContent: Boolean? = null
    private var incoming: Boolean? = null

    /**
     * The getter always reads the live background of contentView, so the backing field is written
     * but never read back.
     */
    override var uiBackground: Drawable? = binding.contentView.background
        get() = binding.contentView.background
        set(value) {
            field = value
            binding.contentView.background = value
        }

    /**
     * Before a download finishes, the type icon is tinted with the downloadable filter; once
     * downloaded, it is shown untinted. ERROR replaces it with the retry drawable whatever the
     * file type.
     */
    private fun applyStatusChange(status: DownloadStatus, icon: Drawable?): Drawable? = when (status) {
        DownloadStatus.NONE,
        DownloadStatus.DOWNLOADING,
        DownloadStatus.REFRESHING,
        DownloadStatus.REFRESHED,
        -> icon?.applyTint(context, R.color.attachment_icon_downloadable_color_filter)

        DownloadStatus.DOWNLOADED -> icon

        is DownloadStatus.ERROR -> getDrawableResource(context, R.drawable.file_attachment_icon_retry)
    }

    private fun setBackground() {
        // Nothing changes until setFurtherContent has been called, even if incoming is already
        // set.
        val hasFurtherContent = this.hasFurtherContent ?: return

        // Further content wins over direction, so the with-text background is used for both
        // incoming and outgoing. Otherwise the direction picks the variant, and an unknown
        // direction leaves the background unchanged.
        val backgroundResId = when {
            hasFurtherContent -> R.drawable.attachment_background_with_text
            incoming == true -> R.drawable.attachment_background_wo_text_incoming
            incoming == false -> R.drawable.attachment_background_wo_text_outgoing
            else -> null
        }

        backgroundResId?.let {
            uiBackground = getDrawableResource(context, it)
        }
    }

    private fun setDownloadProgress(progressF: Float?) {
        if (progressF == null) {
            // INVISIBLE hides the bar but keeps its space in the layout.
            progressBar.visibility = View.INVISIBLE
            return
        }
        progressBar.visibility = View.VISIBLE
        progressBar.apply {
            // The fraction is scaled by the bar's max, so 0.25 with a max of 100 sets 25. toInt
            // truncates, so 0.999 with a max of 100 sets 99.
            setProgress((progressF * max).toInt())
            println("Progress to set: $progress from $max (original value: $progressF)")
        }
    }

    private fun setFileSize(sizeInBytes: Long?) {
        sizeInBytes ?: kotlin.run {
            // A missing size hides the label but keeps its layout space.
            fileSizeTextView.visibility = View.INVISIBLE
            return
        }
        val fileSizeString = context.fileSizeToString(sizeInBytes)
        fileSizeTextView.text = fileSizeString
        fileSizeTextView.visibility = View.VISIBLE
    }

    private fun setFilename(fileName: String) {
        fileNameTextView.text = fileName.fileNameWithoutExtension()
        // The dot is always added, even when the name has no extension.
        fileExtensionTextView.text = ".${fileName.fileExtension()}"
    }

    private fun setIcon(
        type: FileType,
        status: DownloadStatus,
    ) {
        val fileIcon = type.getFileTypeIcon(context)
        val statusSpecificIcon = applyStatusChange(status, fileIcon)

        iconImageView.setImageDrawable(statusSpecificIcon)
    }

    override var visibility: Int
        get() = binding.root.visibility
        set(value) {
            binding.root.visibility = value
        }

    override fun setFileAttachmentTextColor(color: Int?) {
        // Null keeps the current colours.
        color ?: return
        binding.apply {
            fileName.setTextColor(color)
            fileExtension.setTextColor(color)
            fileSize.setTextColor(color)
        }
    }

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
        progressBar.progressDrawable.apply {
            applyTint(color)
        }
    }

    override fun removeOnClickListener() {
        binding.root.setOnClickListener(null)
    }

    override fun updateAttachment(attachment: DownloadableFile) {
        // A null file name is shown as an empty string.
        setFilename(attachment.fileName.orEmpty())
        setFileSize(attachment.fileSize)
        setIcon(attachment.fileType, attachment.status)

        // Only DOWNLOADING passes a value. Every other status passes null and hides the bar, even
        // when downloadProgress is set.
        val progressF = if (attachment.status == DownloadStatus.DOWNLOADING) attachment.downloadProgress else null
        setDownloadProgress(progressF)
    }

    override fun clear() {}
}
