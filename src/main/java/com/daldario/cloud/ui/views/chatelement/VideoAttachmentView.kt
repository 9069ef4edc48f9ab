/*
 * A video variant of the preview attachment: it shows a video icon while idle and a play icon once
 * downloaded. It also spins the progress bar during a download instead of showing a percentage.
 */
package com.daldario.cloud.ui.views.chatelement

import android.view.View
import com.daldario.cloud.core.utils.getDrawableResource
import com.daldario.cloud.integration.messenger.attachment.DownloadStatus
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.PreviewAttachmentBinding

@Deprecated("")
class VideoAttachmentView(binding: PreviewAttachmentBinding): PreviewAttachmentView(binding) {

    override val defaultIcon: Int
        get() = R.drawable.file_attachment_icon_video

    /**
     * The base handling runs first and hides the icon for DOWNLOADED; this override shows it again
     * as an untinted play icon and clears the root background.
     */
    override fun setStatus(status: DownloadStatus) {
        super.setStatus(status)
        if (status is DownloadStatus.DOWNLOADED) {
            iconImageView.setImageDrawable(
                getDrawableResource(context, R.drawable.file_attachment_icon_play_circle)
            )
            iconImageView.visibility = View.VISIBLE
            binding.root.background = null
        }
    }

    override fun shouldProgressBarSpin(attachment: DownloadableFile): Boolean {
        return attachment.status is DownloadStatus.REFRESHING ||
            attachment.status is DownloadStatus.REFRESHED ||
            attachment.status is DownloadStatus.DOWNLOADING
    }
}
