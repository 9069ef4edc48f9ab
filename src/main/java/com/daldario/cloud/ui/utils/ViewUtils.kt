package com.daldario.cloud.ui.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.Formatter
import android.text.style.LocaleSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import com.daldario.cloud.core.utils.URLActionListener
import com.daldario.cloud.core.utils.getDrawableResource
import com.daldario.cloud.integration.messenger.attachment.FileType
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import java.io.ByteArrayInputStream
import java.util.Locale

/**
 * Applies size (sp), color and font of [styleConfig] to the text view; a field [styleConfig]
 * leaves null is taken from [defaultStyleConfig], and one both leave null is not changed.
 */
fun TextView.setStyleConfig(styleConfig: StyleConfig?, defaultStyleConfig: StyleConfig? = null) {
    (styleConfig?.size ?: defaultStyleConfig?.size)?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    (styleConfig?.color ?: defaultStyleConfig?.color)?.let { setTextColor(it) }
    (styleConfig?.font ?: defaultStyleConfig?.font)?.let { typeface = it }
}

/**
 * Shows [drawable] as the only compound drawable, at [location]: 0 start, 1 top, 2 end, 3 bottom.
 * The drawable's bounds must already be set.
 */
fun TextView.placeDrawable(drawable: Drawable?, location: Int) {
    val drawables = arrayOfNulls<Drawable>(4)
    // A location outside 0..3 leaves all four slots null, which removes every compound drawable.
    if (location in drawables.indices) drawables[location] = drawable
    // This uses the relative setter, so slots 0 and 2 follow the layout direction: start and end.
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
}

/**
 * Removes every compound drawable from the text view.
 */
fun clearCompoundDrawables(textView: TextView) {
    // Both the relative and the absolute setters are cleared, so drawables set through either one
    // are removed.
    textView.setCompoundDrawablesRelative(null, null, null, null)
    textView.setCompoundDrawables(null, null, null, null)
}

/**
 * Routes clicks on the text's link spans to [onLinkPress] (spans without a handler open their url
 * as usual) and returns how many links the text has.
 */
fun Spanned.linkUrlAction(onLinkPress: ((String) -> Unit)?): Int {
    val links = getSpans(0, length, URLSpan::class.java)
    onLinkPress?.let { onPress ->
        links.forEach { (it as? URLActionListener)?.onURLClicked = onPress }
    }
    return links.size
}

/**
 * The text marked with [locale], so accessibility services read it in that language; without a
 * locale the text is left unmarked, and a null text gives null.
 */
fun String?.toLocalizedSpannable(locale: Locale?): Spannable? = this?.let { text ->
    SpannableString(text).apply {
        // The span covers the whole text, from 0 to length.
        locale?.let { setSpan(LocaleSpan(it), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
    }
}

/**
 * The device's (first) system language.
 */
fun getDeviceLanguage(): Locale =
    Resources.getSystem().configuration.locales.takeIf { !it.isEmpty }?.get(0) ?: Locale.getDefault()

/**
 * A file size for display, e.g. "1.5 MB".
 */
fun Context.fileSizeToString(sizeInBytes: Long): String = Formatter.formatShortFileSize(this, sizeInBytes)

/**
 * The icon shown for an attachment of this type.
 */
fun FileType.getFileTypeIcon(context: Context): Drawable? = context.getDrawableResource(
    when (this) {
        // The when is exhaustive, so a new FileType must get an icon here before this compiles.
        FileType.IMAGE -> R.drawable.file_attachment_icon_image
        FileType.AUDIO -> R.drawable.file_attachment_icon_audio
        FileType.VIDEO -> R.drawable.file_attachment_icon_video
        FileType.DOCUMENT -> R.drawable.file_attachment_icon_document
        FileType.PDF -> R.drawable.file_attachment_icon_pdf
        FileType.OTHER -> R.drawable.file_attachment_icon_other
    }
)

/**
 * The grayed icon shown for an attachment of this type while it is being uploaded.
 */
fun FileType.getFileTypeGrayIcon(context: Context): Drawable? = context.getDrawableResource(
    when (this) {
        FileType.IMAGE -> R.drawable.file_attachment_icon_image_gray
        FileType.AUDIO -> R.drawable.file_attachment_icon_audio_gray
        FileType.VIDEO -> R.drawable.file_attachment_icon_video_gray
        FileType.PDF -> R.drawable.file_attachment_icon_pdf_gray
        // In the gray set, DOCUMENT uses the same icon as OTHER, unlike the colored set.
        FileType.DOCUMENT, FileType.OTHER -> R.drawable.file_attachment_icon_other_gray
    }
)

/**
 * The bitmap turned upright according to the EXIF orientation found in [imageBytes] (the encoded
 * image it was decoded from); returned as is when there is no rotation to apply.
 */
fun Bitmap.fixRotation(imageBytes: ByteArray): Bitmap {
    // Unreadable or missing EXIF data counts as normal orientation, so the bitmap comes back
    // unchanged.
    val orientation = try {
        ExifInterface(ByteArrayInputStream(imageBytes))
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    } catch (e: Exception) {
        ExifInterface.ORIENTATION_NORMAL
    }
    val matrix = Matrix()
    when (orientation) {
        // Positive angles rotate clockwise; for example, ROTATE_90 turns a 400x300 bitmap into
        // 300x400.
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
        // TRANSPOSE and TRANSVERSE combine a rotation with a horizontal mirror. postScale is
        // applied after the rotation, so swapping the two calls changes the result.
        ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.postRotate(90f); matrix.postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.postRotate(270f); matrix.postScale(-1f, 1f) }
        else -> return this
    }
    // filter true smooths the resampled image. The result is a new bitmap, and the source bitmap
    // is not recycled here.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Starts or stops the drawable's animation, when it is animated.
 */
fun Drawable.animate(start: Boolean) {
    (this as? Animatable)?.let { if (start) it.start() else it.stop() }
}

/**
 * The device's (first) system language.
 */
val deviceLanguage: Locale
    /**
     * This is the same value as getDeviceLanguage(). Java callers reach it as deviceLanguageOf().
     */
    @JvmName("deviceLanguageOf") get() = getDeviceLanguage()
