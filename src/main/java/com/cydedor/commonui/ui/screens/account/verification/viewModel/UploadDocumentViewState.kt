/*
 * Holds the immutable state of the document upload screen: the chosen images as bitmaps and as
 * Base64, whether upload finished, an optional error, camera or gallery flags, and a temporary
 * Uri.
 */
package com.cydedor.commonui.ui.screens.account.verification.viewModel

import android.net.Uri

data class UploadDocumentViewState(
    val listOfImages: List<UploadedImageBitmap> = listOf(),
    val listOfBase64: List<UploadedImageBase64> = listOf(),
    val documentUploaded: Boolean = false,
    val errorMessage: Int? = null,
    val showCamera: Boolean = false,
    val showGallery: Boolean = false,
    val tempUri: Uri? = null,
)
