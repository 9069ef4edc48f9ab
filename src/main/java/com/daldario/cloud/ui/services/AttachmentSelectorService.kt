/*
 * Works out which attachment actions a chat can offer from the allowed file types and whether a
 * camera is available. It then either starts the one available action directly or shows a menu
 * dialog to pick one. The settings are first turned into an AttachmentOptions snapshot, and its
 * count of enabled flags chooses the path. Every action ends in a call on the ChatDelegate, which
 * is fetched fresh from chatDelegateProvider each time.
 */
package com.daldario.cloud.ui.services

import androidx.fragment.app.DialogFragment

import com.daldario.cloud.integration.messenger.FileAttachmentSettings
import com.daldario.cloud.ui.structure.handlers.ChatDelegate
import com.daldario.cloud.ui.structure.providers.AttachmentMenuItemType
import com.daldario.cloud.ui.structure.providers.AttachmentMenuProvider
import com.daldario.cloud.ui.structure.providers.DefaultTranslationProvider
import com.daldario.cloud.ui.structure.providers.TranslationProvider

/**
 * This class has been deprecated.
 */
@Deprecated(
    "Replaced by com.daldario.cloud.messenger.transport.util.FileUploadService. Refer to this sample of implementation.",
    ReplaceWith(
"""
val clipDataCount = clipData?.itemCount ?: 0
for (i in 0 until clipDataCount) {
  val uri = clipData?.getItemAt(i)?.uri
  uri?.let {
    chatController.fileUtils.getFile(this, it)?.let { file ->
      chatController.addAttachment(
          uri = it,
          file = file
      )
    }
  }
}
""",
    )
)
/**
 * Photo and video capture are offered only when hasCameraAvailable is true and the allowed types
 * include the matching camera MIME type. With the default provider returning null, every request
 * is dropped without effect.
 */
internal class AttachmentSelectorService(
    private val translationProvider: TranslationProvider = DefaultTranslationProvider(),
    private val attachmentMenuProvider: AttachmentMenuProvider = AttachmentMenuProvider(translationProvider),
    private val chatDelegateProvider: () -> ChatDelegate? = { null },
    private val hasCameraAvailable: Boolean = false,
    private val cameraDefaultImageMimeType: String =
        DefaultCameraFileSaver.CAMERA_IMAGE_CONFIG.mimeType,
    private val cameraDefaultVideoMimeType: String =
        DefaultCameraFileSaver.CAMERA_VIDEO_CONFIG.mimeType
) : AttachmentSelector {
    // Returns quietly when no option is enabled, and skips the dialog when exactly one is enabled.
    override fun handleAttachmentSelectionRequest(
        settings: FileAttachmentSettings
    ) {
        val attachmentOptions = createAttachmentOptions(settings)

        if (attachmentOptions.hasAnyOption().not()) return

        // Example: if only media is allowed, the count is 1 and the media picker opens at once. If
        // file and media are both allowed, the count is 2 and the menu is shown.
        if (attachmentOptions.enabledOptionsCount == 1) {
            handleSingleAttachmentOption(attachmentOptions)
        } else {
            showAttachmentSelectionDialog(attachmentOptions)
        }
    }

    // The file option depends on common types alone, while media depends on image or video types
    // and does not need a camera.
    private fun createAttachmentOptions(
        settings: FileAttachmentSettings
    ) = AttachmentOptions(
        settings = settings,
        showAttachFile = settings.hasCommonFileType(),
        showAttachPhoto = settings.imageFileTypes.contains(cameraDefaultImageMimeType) && hasCameraAvailable,
        showAttachVideo = settings.videoFileTypes.contains(cameraDefaultVideoMimeType) && hasCameraAvailable,
        showAttachMedia = settings.hasImageFileType() || settings.hasVideoFileType()
    )

    // This is called only when exactly one flag is true, so the order of the branches does not
    // change the outcome. The else branch just yields Unit.
    private fun handleSingleAttachmentOption(options: AttachmentOptions) = when {
        options.showAttachMedia -> {
            delegatePickMedia(options.settings.imageFileTypes, options.settings.videoFileTypes)
        }

        options.showAttachFile -> {
            delegatePickDocument(options.settings.commonFileTypes)
        }

        options.showAttachPhoto -> {
            delegateCaptureImage(options.settings.imageFileTypes)
        }

        options.showAttachVideo -> {
            delegateCaptureVideo(options.settings.videoFileTypes)
        }

        else -> {
        }
    }

    // The onSelect callback captures this options snapshot, so a later menu choice uses the
    // settings as they were when the menu was built.
    private fun showAttachmentSelectionDialog(options: AttachmentOptions) {
        delegateShowDialog(
            attachmentMenuProvider.provideMenu(
                options.showAttachFile,
                options.showAttachMedia,
                options.showAttachPhoto,
                options.showAttachVideo,
                onSelect = { attachmentMenuItemType ->
                    handleAttachmentTypeSelection(attachmentMenuItemType, options.settings)
                }
            )
        )
    }

    private fun handleAttachmentTypeSelection(type: AttachmentMenuItemType, settings: FileAttachmentSettings) {
        when (type) {
            AttachmentMenuItemType.FILE -> delegatePickDocument(settings.commonFileTypes)
            AttachmentMenuItemType.MEDIA -> delegatePickMedia(settings.imageFileTypes, settings.videoFileTypes)
            AttachmentMenuItemType.PHOTO -> delegateCaptureImage(settings.imageFileTypes)
            AttachmentMenuItemType.VIDEO -> delegateCaptureVideo(settings.videoFileTypes)
        }
    }

    // Each delegate helper resolves the delegate at call time and converts the type collection to
    // an array. A null delegate turns the call into a no-op.
    private fun delegateCaptureImage(imageFileTypes: Collection<String>) {
        chatDelegateProvider()?.captureImageByCamera(imageFileTypes.toTypedArray())
    }

    private fun delegateCaptureVideo(videoFileTypes: Collection<String>) {
        chatDelegateProvider()?.captureVideoByCamera(videoFileTypes.toTypedArray())
    }

    private fun delegatePickDocument(commonFileTypes: Collection<String>) {
        chatDelegateProvider()?.pickDocument(commonFileTypes.toTypedArray())
    }

    private fun delegatePickMedia(imageTypes: Collection<String>, videoTypes: Collection<String>) {
        chatDelegateProvider()?.pickMedia(imageTypes.toTypedArray(), videoTypes.toTypedArray())
    }

    private fun delegateShowDialog(dialog: DialogFragment) {
        chatDelegateProvider()?.showDialog(dialog)
    }

    private data class AttachmentOptions(
        val settings: FileAttachmentSettings,
        val showAttachFile: Boolean,
        val showAttachPhoto: Boolean,
        val showAttachVideo: Boolean,
        val showAttachMedia: Boolean
    ) {
        /**
         * Counts the true flags among the four. It is computed once at construction, since every
         * flag is a val.
         */
        val enabledOptionsCount: Int = listOf(
            showAttachPhoto,
            showAttachVideo,
            showAttachMedia,
            showAttachFile
        ).count { it }

        fun hasAnyOption(): Boolean = enabledOptionsCount > 0
    }
}
