/*
 * Declares the contract for a camera capture file. createCapturedFile takes a CameraFileConfig and
 * returns a Uri or null, capturedFile and capturedUri are nullable read-only properties, and
 * deleteCapturedFile takes no input.
 */
package com.daldario.cloud.ui.services

import android.net.Uri

import java.io.File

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
internal interface CameraFileSaver {
    val capturedFile: File?
    val capturedUri: Uri?
    fun createCapturedFile(config: CameraFileConfig): Uri?
    fun deleteCapturedFile()

    /**
     * AttachmentSelectorService takes its default camera MIME types from the mimeType of
     * DefaultCameraFileSaver's image and video configs.
     */
    data class CameraFileConfig(
        val timestampFormat: String,
        val nameFormat: String,
        val fileExtension: String,
        val mimeType: String,
        val outputDir: String
    )
}
