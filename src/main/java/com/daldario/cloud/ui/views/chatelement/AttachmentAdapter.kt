/*
 * Declares how a chat bubble controls its attachment view: incoming direction, clearing, click
 * handling, progress and text colors, file updates, a further-content flag and visibility.
 */
package com.daldario.cloud.ui.views.chatelement

import android.view.View

import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.ui.views.adapters.BasicUIAdapter

@Deprecated("")
interface AttachmentAdapter : BasicUIAdapter {
    fun setIncoming(incoming: Boolean)
    fun clear()

    fun removeOnClickListener()
    fun setOnClickListener(listener: View.OnClickListener)

    fun setProgressBarColor(color: Int?)
    fun setFileAttachmentTextColor(color: Int?)

    fun updateAttachment(attachment: DownloadableFile)

    fun setFurtherContent(hasFurtherContent: Boolean)
    var visibility: Int
}
