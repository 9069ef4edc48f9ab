/*
 * Builds the bubble text for upload elements: a file-type icon, the file name and the size in
 * megabytes, made clickable when a file path exists. Any other element, or one without upload
 * info, gets the base holder's text.
 */
package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.daldario.cloud.core.utils.UrlActionSpan
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.elements.ContentChatElement

class UploadElementViewHolder(adapter: BubbleContentAdapter) : BubbleContentHolder(adapter) {

    private val adapter: BubbleContentAdapter = contentView!!

    override fun prepareTextContent(data: ContentChatElement): Spanned {
        var uploadText: Spanned? = null
        (data as? UploadChatElement)?.uploadInfo?.let { uploadInfo ->
            var drawable: Drawable? = null
            // Stays empty when there is no context or drawable, so the text then begins with a
            // bare newline.
            var img = ""
            viewContext?.let {
                drawable = parseFileImage(it, uploadInfo.type)
                drawable?.let { d ->
                    d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                    img = "<icon>"
                }
            }
            // Bytes to binary megabytes: 1572864 / 1048576 gives 1.5, formatted as 1.50 with the
            // default locale's decimal separator.
            val size = uploadInfo.size.toFloat() / (1024 * 1024)
            val sizeString = String.format("%.2f", size)
            val string = SpannableString("$img\n${uploadInfo.name}\n(${sizeString}MB)")
            drawable?.let {
                val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                // The icon placeholder sits at index 0, so the span covers exactly its characters.
                val start = string.indexOf(img)
                if (start > -1) {
                    string.setSpan(imageSpan, start, start + img.length, 0)
                }
            }
            uploadInfo.filePath?.let {
                // The span covers the whole text, so a tap anywhere on the bubble acts on the file
                // path.
                string.setSpan(UrlActionSpan(it), 0, string.length, 0)
            }
            uploadText = string
        }
        return uploadText ?: super.prepareTextContent(data)
    }

    private fun parseFileImage(context: Context, fileType: String): Drawable {
        // Unrecognised types fall back to the default icon.
        val id = when (fileType) {
            "EXCEL" -> R.drawable.excel_ico
            "PICTURE" -> R.drawable.picture_ico
            "ARCHIVE" -> R.drawable.archive_ico
            else -> R.drawable.default_ico
        }
        return ContextCompat.getDrawable(context, id)!!
    }
}
