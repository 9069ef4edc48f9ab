/*
 * Declares two camera capture requests, one for images and one for videos, each taking the
 * accepted MIME types as a vararg and returning nothing.
 */
package com.daldario.cloud.ui.services

/**
 * This class has been deprecated.
 */
@Deprecated(
    "Replaced by com.daldario.cloud.messenger.transport.util.Utils. Refer to this sample of implementation.",
    ReplaceWith(
        expression =
"""
chatFragment.getParcelable<Uri>(CameraResultKey.MEDIA_URI)?.let { uri ->
  chatController.fileUtils.getFile(requireContext(), uri)?.let { file ->
    chatController.addAttachment(
        uri = uri,
        file = file,
    )
  } ?: run {
    chatFragment.showSnackbarMessage(
        message = getString(R.string.daldario_error_file_missing),
        level = ERROR,
    )
  }
}
"""
    )
)
internal interface CameraLauncher {
    /**
     * A caller holding a Collection must pass it as an array with the spread operator, for example
     * after toTypedArray as AttachmentSelectorService does.
     */
    fun captureImage(vararg imageTypes: String)
    fun captureVideo(vararg videoTypes: String)
}
