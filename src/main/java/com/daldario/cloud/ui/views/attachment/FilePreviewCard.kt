/*
 * Displays one file chosen for upload as a card with its name, extension, size, a type icon or
 * image thumbnail, a progress bar and a dismiss button. Calling update with an UploadableFile
 * drives everything: it fills in the text, sets the upload state, subscribes to the file's
 * progress LiveData and, once the upload has succeeded, decodes the preview bytes. The upload
 * state and the file type derived from the name are shared between the methods. Together they
 * choose the icon, decide whether the progress bar shows, and set the accessibility text. clear
 * must be called to drop the progress subscription, because that observer is not tied to any
 * lifecycle.
 */
package com.daldario.cloud.ui.views.attachment

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.daldario.cloud.core.utils.getDrawableResource
import com.daldario.cloud.core.utils.visibility
import com.daldario.cloud.integration.messenger.attachment.FileType
import com.daldario.cloud.integration.messenger.attachment.UploadStatus
import com.daldario.cloud.integration.messenger.attachment.UploadableFile
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.integration.utils.fileExtension
import com.daldario.cloud.integration.utils.fileNameWithoutExtension
import com.daldario.cloud.integration.utils.specifyFileType
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.FilePreviewCardBinding
import com.daldario.cloud.ui.utils.fileSizeToString
import com.daldario.cloud.ui.utils.fixRotation
import com.daldario.cloud.ui.utils.getFileTypeGrayIcon
import com.daldario.cloud.ui.utils.getFileTypeIcon
import com.daldario.cloud.ui.utils.toLocalizedSpannable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The FilePreviewCard widget provides a visual representation of a selected file for upload.
 * It displays the file's name, size, and an appropriate icon or thumbnail preview.
 */
@Deprecated("Replaced by Fragment Implementation.")
internal class FilePreviewCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), FilePreviewCardViewProvider, FilePreviewCardAdapter {

    /**
     * Inflated with attachToParent set to true, so the layout's children become children of this
     * ConstraintLayout.
     */
    private val binding = FilePreviewCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A no-op by default, so tapping dismiss before setOnDismissAction is called only hides the
     * card.
     */
    private var onDismissAction: () -> Unit = {}
    /**
     * Set from the file name in setFileName, and it stays OTHER until a name arrives. The gray and
     * colored icons are both chosen from it.
     */
    private var fileType: FileType = FileType.OTHER
    /**
     * Decides which icon is shown, whether progress is drawn, and which status word goes into the
     * accessibility text.
     */
    private var currentState: UploadStatus = UploadStatus.NONE
    /**
     * Translations from the latest update, looked up per key; a null map or a missing key falls
     * back to the Android string resources.
     */
    private var contentDescriptionStrings: Map<TranslationsKeys, String>? = null
    /**
     * Unregisters the observer that update attached to uploadProgress; it is null when nothing is
     * attached.
     */
    private var removeProgressObserver: (() -> Unit)? = null

    init {
        // The caller's callback runs before the card is hidden.
        binding.dismissButton.setOnClickListener {
            onDismissAction()
            remove()
        }
    }

    override fun update(data: UploadableFile) {
        // A null name keeps the previous name text and file type.
        data.fileName?.let { setFileName(it) }
        setFileSize(data.fileSize)
        // setFileName has already refreshed the icon with the old state, so this call redraws it
        // for the new state with the new file type.
        setState(data.status)
        // The observer added by the previous update is removed first, and clear removes the current one.
        removeProgressObserver?.invoke()
        // Progress arrives as a Float and is truncated, so 42.9 is shown as 42.
        val progressObserver = Observer<Float> { setProgress(it.toInt()) }
        data.uploadProgress.observeForever(progressObserver)
        removeProgressObserver = { data.uploadProgress.removeObserver(progressObserver) }
        // The thumbnail is only decoded when the status is SUCCESS; in every other state the icon
        // chosen by setState remains. It runs in MainScope because setPreview suspends and touches
        // views.
        if (shouldSetPreview(data.status)) { data.preview?.let { MainScope().launch { setPreview(it) } } }
        // Assigned before the descriptions below are built, so they use this update's
        // translations.
        contentDescriptionStrings = data.elementDescriptions

        binding.filePreviewCard.contentDescription =
            getAccessibilityDescription(data.fileName, data.fileSize?.let { context.fileSizeToString(it) })
                .toLocalizedSpannable(data.activeLanguage)
        binding.dismissButton.contentDescription = getDismissButtonDescription().toLocalizedSpannable(data.activeLanguage)

        binding.filePreviewCard.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.dismissButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Builds the text as type prefix, name, size, then a status word taken from currentState.
     */
    private fun getAccessibilityDescription(fileName: String?, fileSize: String?): String {
        val statusDescription = when (currentState) {
            UploadStatus.SUCCESS -> contentDescriptionStrings?.get(TranslationsKeys.attached)
                ?: context.getString(R.string.accessibility_upload_status_attached)
            UploadStatus.NONE, UploadStatus.UPLOADING -> contentDescriptionStrings?.get(TranslationsKeys.attaching)
                ?: context.getString(R.string.accessibility_upload_status_attaching)
            UploadStatus.FAILURE -> contentDescriptionStrings?.get(TranslationsKeys.attachError)
                ?: context.getString(R.string.accessibility_upload_status_attach_error)
        }

        // A null name skips type detection and uses the generic file prefix.
        val fileTypePrefix = fileName?.let { str ->
            when (str.specifyFileType()) {
                FileType.IMAGE -> contentDescriptionStrings?.get(TranslationsKeys.image)
                    ?: context.getString(R.string.accessibility_image_prefix)
                FileType.AUDIO -> contentDescriptionStrings?.get(TranslationsKeys.audio)
                    ?: context.getString(R.string.accessibility_audio_prefix)
                FileType.VIDEO -> contentDescriptionStrings?.get(TranslationsKeys.video)
                    ?: context.getString(R.string.accessibility_video_prefix)
                FileType.DOCUMENT -> contentDescriptionStrings?.get(TranslationsKeys.document)
                    ?: context.getString(R.string.accessibility_document_prefix)
                else -> contentDescriptionStrings?.get(TranslationsKeys.file)
                    ?: context.getString(R.string.accessibility_file_prefix)
            }
        } ?: context.getString(R.string.accessibility_file_prefix)

        // trim only removes outer spaces, so with no name and no size three spaces remain between
        // the prefix and the status.
        return "$fileTypePrefix ${fileName ?: ""} ${fileSize ?: ""} $statusDescription".trim()
    }

    private fun getDismissButtonDescription(): String {
        return contentDescriptionStrings?.get(TranslationsKeys.removeFile)
            ?: context.getString(R.string.accessibility_remove_file)
    }

    /**
     * Only the icon is refreshed here; the progress bar changes on the next progress emission.
     */
    override fun setState(state: UploadStatus) {
        currentState = state
        updatePreview()
    }

    /**
     * Only hides the card; the progress observer stays attached until clear is called.
     */
    override fun remove() {
        setVisibility(false)
    }

    /**
     * Nulling the handle makes a second call do nothing.
     */
    override fun clear() {
        removeProgressObserver?.invoke()
        removeProgressObserver = null
    }

    /**
     * Updates the text, recomputes fileType, then redraws the icon for the current state.
     */
    override fun setFileName(fileName: String) {
        binding.fileName.text = fileName.fileNameWithoutExtension()
        binding.fileExtension.text = ".${fileName.fileExtension()}"
        fileType = fileName.specifyFileType()
        updatePreview()
    }

    /**
     * A null size hides the size label instead of showing stale text.
     */
    override fun setFileSize(sizeInBytes: Long?) {
        if (sizeInBytes == null) {
            binding.fileToUploadSize.visibility(false)
            return
        }
        binding.fileToUploadSize.text = context.fileSizeToString(sizeInBytes)
        binding.fileToUploadSize.visibility(true)
    }

    override fun setOnDismissAction(action: () -> Unit) {
        onDismissAction = action
    }

    /**
     * Returns early, leaving the icon in place, when the bytes are null or cannot be decoded.
     * Rotation is corrected on Dispatchers.Default, and the view changes then run back on the
     * caller's context.
     */
    override suspend fun setPreview(preview: ByteArray?) {
        if (preview == null) return
        val bitmap = BitmapFactory.decodeByteArray(preview, 0, preview.size)
            ?: return
        val correctedBitmap = withContext(Dispatchers.Default) { bitmap.fixRotation(preview) }
        binding.fileToUploadPreview.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.fileToUploadPreview.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.fileToUploadPreview.setImageBitmap(correctedBitmap)
        binding.fileToUploadPreview.clipToOutline = true
    }

    /**
     * While uploading, 57 shows a determinate bar at 57, and 0 or 100 switch it to indeterminate.
     * Any other state hides the bar.
     */
    override fun setProgress(progress: Int) {
        if (currentState == UploadStatus.UPLOADING) {
            if (progress == 0 || progress == 100) {
                binding.progressBar.isIndeterminate = true
            } else {
                binding.progressBar.isIndeterminate = false
                binding.progressBar.progress = progress
            }

            binding.progressBar.visibility = VISIBLE
        } else {
            binding.progressBar.visibility = GONE
        }
    }

    private fun shouldSetPreview(state: UploadStatus): Boolean {
        return state == UploadStatus.SUCCESS
    }

    /**
     * UPLOADING shows a gray type icon, FAILURE an error icon, and NONE and SUCCESS the colored
     * type icon.
     */
    private fun updatePreview() {
        when (currentState) {
            UploadStatus.UPLOADING -> setUploadingIcon()
            UploadStatus.FAILURE -> setErrorIcon()
            UploadStatus.SUCCESS, UploadStatus.NONE -> setPreviewIcon()
        }
    }

    private fun setErrorIcon() {
        binding.fileToUploadPreview.setImageDrawable(
            getDrawableResource(context, R.drawable.error_outline),
        )
    }

    private fun setUploadingIcon() {
        binding.fileToUploadPreview.setImageDrawable(
            fileType.getFileTypeGrayIcon(context),
        )
    }

    private fun setPreviewIcon() {
        binding.fileToUploadPreview.setImageDrawable(
            fileType.getFileTypeIcon(context),
        )
    }

    private fun setVisibility(isVisible: Boolean) {
        binding.filePreviewCard.visibility(isVisible)
    }

    /**
     * The provider hands out the card itself as its Android view.
     */
    override val view: View
        get() = this
}
