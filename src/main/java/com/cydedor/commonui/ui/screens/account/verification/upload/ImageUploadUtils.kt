/*
 * Gets a document image into a form ready for upload, either from the system picker or from the
 * camera. The picker composable opens an image-only document chooser and reports a Uri, or null
 * when nothing was chosen or the image is over the size limit. The camera composable checks camera
 * permission and then writes a photo into a Uri it is given, which createImageFile followed by
 * createUri can supply. getBase64ForUri then reads any such Uri into an UploadedImageBase64
 * holding the encoded bytes, display name and MIME type prefix.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.cydedor.commonui.ui.screens.account.verification.upload

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AlertOneButtonDialog
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UploadedImageBase64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun OpenImagePicker(
    context: Context,
    onImageSelected: (Uri?) -> Unit,
) {
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let {
            // 4 * 1024 * 1024 = 4,194,304 bytes. getFileSize returns 0 when the stream cannot be
            // opened, so such a file passes this check.
            val maxImageSize = 4 * 1024 * 1024 // 4 MB
            if (getFileSize(it, context) > maxImageSize) {
                Toast.makeText(context, context.getString(StringResources.image_is_too_large), Toast.LENGTH_SHORT).show()
                onImageSelected(null)
            } else {
                onImageSelected(uri)
            }
        } ?: run {
            onImageSelected(null)
        }
    }

    // The constant key runs the launch once, when this composable enters composition, rather than
    // on every recomposition.
    LaunchedEffect(true) {
        launcher.launch(arrayOf("image/*"))
    }
}

@Composable
fun StartCamera(
    uri: Uri,
    capturedImage: (Uri) -> Unit,
    dismiss: () -> Unit
) {
    var showPermissionDialog by remember { mutableStateOf(false) }
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            capturedImage.invoke(uri)
        } else {
            // A cancelled or failed capture is reported as Uri.EMPTY, not null, so callers must
            // test for that value.
            capturedImage.invoke(Uri.EMPTY)
        }
    }

    if (permissionState.status.isGranted) {
        LaunchedEffect(true) {
            launcher.launch(uri)
        }
    } else {
        // After an earlier denial no new request is launched here; the dialog's only button calls
        // dismiss.
        if (permissionState.status.shouldShowRationale) {
            showPermissionDialog = true
        } else {
            LaunchedEffect(true) {
                permissionState.launchPermissionRequest()
            }
        }
    }

    if (showPermissionDialog) {
        AlertOneButtonDialog(
            "Permission required",
            "This application needs to access the camera to take the photo of document",
            "OK",
            dismiss
        )
    }
}

fun Context.createImageFile(): File {
    // createTempFile adds a generated part between this prefix and the .jpg suffix, so two files
    // made in the same second still get different names.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val imageFileName = "JPEG_${timeStamp}_"
    return File.createTempFile(
        imageFileName, ".jpg", externalCacheDir
    )
}

fun Context.createUri(file: File): Uri? {
    return try {
        // The authority must match a FileProvider declared as "<packageName>.provider". A file
        // outside that provider's configured paths throws IllegalArgumentException, which turns
        // into a null result.
        FileProvider.getUriForFile(
            this, "$packageName.provider", file
        )
    } catch (e: IllegalArgumentException) {
        Log.e("FileProviderError", "Error creating URI for file: ${file.path}", e)
        null
    }
}

fun Context.createUriWithFileScheme(uri: Uri): Uri {
    try {
        val inputStream = contentResolver.openInputStream(uri)
        val tempFile = File.createTempFile("temp", null, cacheDir)
        val outputStream = FileOutputStream(tempFile)
        val buffer = ByteArray(4 * 1024)
        var read = 0
        // Each pass copies up to 4096 bytes. When openInputStream returns null, the loop never
        // runs and an empty temp file is still returned.
        while (inputStream != null && inputStream.read(buffer).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
        }
        outputStream.close()
        inputStream?.close()
        return Uri.fromFile(tempFile)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // This line is reached only after an IOException during the copy.
    return Uri.EMPTY
}

fun Context.getBase64ForUri(uri: Uri) : UploadedImageBase64 {
    val base64 = try {
        val inputStream = contentResolver.openInputStream(uri)
        val data = inputStream?.readBytes()
        inputStream?.close()

        // A null stream encodes an empty array, which gives an empty string. DEFAULT inserts line
        // breaks into long output.
        Base64.encodeToString(data ?: ByteArray(0), Base64.DEFAULT)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }

    return UploadedImageBase64(
        base64,
        this.getFileName(uri),
        this.getMimeType(uri)
    )
}

/**
 * Reads DISPLAY_NAME from the first row. A null cursor, an empty cursor or a missing column all
 * give null, because runCatching wraps the query.
 */
private fun Context.getContentFileName(uri: Uri): String? = runCatching {
    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        cursor.moveToFirst()
        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            .let(cursor::getString)
    }
}.getOrNull()

/**
 * For other schemes, such as file Uris from createUriWithFileScheme, the last path segment is used
 * as the name.
 */
fun Context.getFileName(uri: Uri): String? = when(uri.scheme) {
    ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
    else -> uri.path?.let(::File)?.name
}



private fun getFileSize(uri: Uri, context: Context): Long {
    return try {
        val inputStream = context.contentResolver.openInputStream(uri)
        // available() is the stream's estimate of the bytes readable without blocking, so this
        // value is not guaranteed to be the full file length.
        val size = inputStream?.available()?.toLong() ?: 0L
        inputStream?.close()
        size
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
}

fun Context.getMimeType(uri: Uri): String? {
    return try {
        // Only the part before the slash is kept, for example "image/png" becomes "image". An
        // unknown type gives null, while an exception gives "".
        this.contentResolver.getType(uri)?.substringBefore("/")
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
