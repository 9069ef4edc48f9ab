/*
 * Holds one image as Base64 text, with an optional name and file type.
 */
package com.cydedor.commonui.ui.screens.account.verification.viewModel

data class UploadedImageBase64(
    val base64: String = "",
    val name: String? = "",
    val fileType: String? = "",
)
