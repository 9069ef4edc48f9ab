/*
 * Uses the image file drawable as the default icon for the preview attachment view it extends.
 */
package com.daldario.cloud.ui.views.chatelement

import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.PreviewAttachmentBinding

@Deprecated("")
internal class ImageAttachmentView(binding: PreviewAttachmentBinding) : PreviewAttachmentView(binding) {

    override val defaultIcon: Int = R.drawable.file_attachment_icon_image
}
