/*
 * Creates an empty temp file in the app's external files directory for a camera capture and
 * exposes it through a FileProvider content URI. createCapturedFile records the File and its URI
 * in capturedFile and capturedUri, which the camera launcher reads after capture.
 * deleteCapturedFile removes the file and resets both fields, and it is also the failure path of
 * creation. Only one captured file is tracked at a time, since each creation overwrites the
 * previous pair.
 */
package com.daldario.cloud.ui.services

import com.daldario.cloud.ui.services.CameraFileSaver.CameraFileConfig
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import com.daldario.cloud.ui.structure.providers.CustomFileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@Deprecated(message = DEPRECATION_MESSAGE)
internal class DefaultCameraFileSaver(var context: Context) : CameraFileSaver {

    override var capturedUri: Uri? = null
        private set
    override var capturedFile: File? = null
        private set

    companion object {
        private const val LOG_TAG = "CapturedFileSaver"

        /**
         * nameFormat is filled with the formatted timestamp; %S upper-cases its argument, which
         * leaves the digits and underscore produced by this timestamp pattern unchanged.
         */
        val CAMERA_IMAGE_CONFIG = CameraFileConfig(
            timestampFormat = "yyyyMMdd_HHmmss",
            nameFormat = "IMG_%S",
            fileExtension = ".jpg",
            mimeType = "image/jpeg",
            outputDir = Environment.DIRECTORY_PICTURES
        )

        val CAMERA_VIDEO_CONFIG = CameraFileConfig(
            timestampFormat = "yyyyMMdd_HHmmss",
            nameFormat = "VID_%S",
            fileExtension = ".mp4",
            mimeType = "video/mp4",
            outputDir = Environment.DIRECTORY_MOVIES
        )
    }

    override fun createCapturedFile(config: CameraFileConfig): Uri? {
        var file: File?

        val timestamp =
            SimpleDateFormat(
                config.timestampFormat
            ).format(Date())
        val fileNamePrefix = String.format(format = config.nameFormat, timestamp)
        val fileName =
            "${fileNamePrefix}${config.fileExtension}"
        // getExternalFilesDir returns an app-specific directory, or null when external storage is
        // unavailable, in which case createTempFile uses the default temp directory.
        val storageDir: File? =
            context.getExternalFilesDir(
                config.outputDir
            )
        try {
            // createTempFile inserts a generated number between prefix and suffix, so the real
            // name differs from fileName, which only appears in the log below.
            file = File.createTempFile(
                /* prefix = */ fileNamePrefix,
                /* suffix = */ config.fileExtension,
                /* directory = */ storageDir
            )
            capturedFile = file
            if (file != null) {
                // The authority must match a FileProvider declared for this app that covers this
                // directory, or getUriForFile throws and the catch below runs.
                capturedUri = FileProvider.getUriForFile(
                    /* context = */ context.applicationContext,
                    /* authority = */ CustomFileProvider.getAuthority(context),
                    /* file = */ file
                )
            }
        } catch (e: Exception) {
            Log.e(
                LOG_TAG,
                "Error creating captured file $fileName in directory: $storageDir", e
            )
            // Resets state so the method returns null; if createTempFile itself threw, this
            // deletes the previously captured file instead of a new one.
            deleteCapturedFile()
        }
        return capturedUri
    }

    override fun deleteCapturedFile() {
        try {
            capturedFile?.delete()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error deleting captured file $capturedFile", e)
        } finally {
            // The finally block resets both fields even when delete throws, so the next capture
            // starts from a clean state.
            capturedFile = null
            capturedUri = null
        }
    }
}
