/*
 * Pairs an optional decoded Bitmap with the image's optional name and file type.
 */
package com.cydedor.commonui.ui.screens.account.verification.viewModel

import android.graphics.Bitmap

data class UploadedImageBitmap(
    val image: Bitmap?,
    val name: String?,
    val fileType: String?
)
