/*
 * Opens the device camera for a single photo or video and turns the result into an attach-file
 * event. A capture call first checks the camera permission through PermissionsRequest. If the
 * permission is missing, the requested types wait in pendingRequest until the permission callback
 * arrives, and a denial emits a permission-dialog event instead. openCamera chooses image or video
 * capture, asks the CameraFileSaver for an output URI and launches the camera intent. The
 * launcher's callback later reads that same saver state to decide which URI to attach.
 */
package com.daldario.cloud.ui.services

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.integration.core.PermissionsDialogEvent

@Deprecated(message = DEPRECATION_MESSAGE)
internal class CameraLauncherService(
    fragment: Fragment,
    eventListenerProvider: () -> EventListener?,
    private val permissionsRequest: PermissionsRequest,
) : AbstractAttachService(fragment, eventListenerProvider), CameraLauncher {

    /**
     * Registered once in init, because the Activity Result API only accepts registrations early in
     * the fragment's lifecycle, so this service must be constructed while the fragment is still
     * being created.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the requested types while the permission dialog is showing, because the permission
     * callback runs later and reads them from here.
     */
    private var pendingRequest: PendingRequest? = null
    /**
     * Shared between the launch methods, which create the output file, and the result callback,
     * which reads capturedUri; being an internal var, code in the same module can replace it.
     */
    internal var cameraFileSaver: CameraFileSaver

    companion object {
        private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)
        private const val LOG_TAG = "CameraLauncherService"
        private const val API_REQUIRED = Build.VERSION_CODES.Q
    }

    init {
        // requireContext throws if the fragment is not attached, so construction needs an attached
        // fragment.
        cameraFileSaver =
            DefaultCameraFileSaver(fragment.requireContext())

        cameraLauncher =
            fragment.registerForActivityResult(
                StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A non-null capturedUri means the camera was given an output file, so the
                    // media is read from there; the lambda passed along deletes that temp file and
                    // clears the saver's state.
                    val uri = cameraFileSaver.capturedUri
                    if (uri != null) {
                        fireAttachFileEvent(uri = uri) {
                            cameraFileSaver.deleteCapturedFile()
                        }
                    } else {
                        // Without an output file the URI is taken from the returned intent's data,
                        // and nothing is attached if that is null too.
                        val imageUri: Uri? = result.data?.data
                        if (imageUri != null) {
                            fireAttachFileEvent(uri = imageUri)
                        }
                    }
                }
            }
    }

    /**
     * Callers must ensure API level Q or above; the annotation is checked by lint, not at runtime.
     */
    @RequiresApi(API_REQUIRED)
    override fun captureImage(vararg imageTypes: String) {
        checkPermissionsAndOpenCamera(imageTypes = imageTypes)
    }

    @RequiresApi(API_REQUIRED)
    override fun captureVideo(vararg videoTypes: String) {
        checkPermissionsAndOpenCamera(videoTypes = videoTypes)
    }

    private fun checkPermissionsAndOpenCamera(
        imageTypes: Array<out String> = emptyArray(),
        videoTypes: Array<out String> = emptyArray(),
    ) {
        // Permission is checked on every call, so a grant made earlier skips straight to
        // openCamera.
        if (!permissionsRequest.hasPermissions(PERMISSIONS_REQUIRED)) {
            pendingRequest = PendingRequest(imageTypes = imageTypes, videoTypes = videoTypes)
            // On grant the stored types are replayed and then cleared; on denial a
            // PermissionsDialogEvent named cameraPermissionDialog goes to the current listener, if
            // the provider returns one.
            permissionsRequest.requestPermissions(PERMISSIONS_REQUIRED) { allGranted ->
                if (allGranted) {
                    openCamera(
                        imageTypes = pendingRequest?.imageTypes ?: emptyArray(),
                        videoTypes = pendingRequest?.videoTypes ?: emptyArray()
                    )
                    pendingRequest = null
                } else {
                    eventListenerProvider()?.handleEvent(
                        name = "cameraPermissionDialog",
                        event = PermissionsDialogEvent(PERMISSIONS_REQUIRED)
                    )
                }
            }
        } else {
            openCamera(imageTypes = imageTypes, videoTypes = videoTypes)
        }
    }

    private fun openCamera(
        imageTypes: Array<out String> = emptyArray(),
        videoTypes: Array<out String> = emptyArray()
    ) {
        try {
            val haveImageTypes = imageTypes.isNotEmpty()
            val haveVideoTypes = videoTypes.isNotEmpty()
            // Exactly one of the two lists must be non-empty: captureImage("image/jpeg") gives
            // image capture, while both lists filled or both empty throw.
            when {
                haveImageTypes && !haveVideoTypes -> {
                    launchImageCapture(imageTypes = imageTypes)
                }

                !haveImageTypes && haveVideoTypes -> {
                    launchVideoCapture(videoTypes = videoTypes)
                }

                haveImageTypes && haveVideoTypes -> {
                    throw IllegalArgumentException("Cannot open camera for both image and video simultaneously")
                }

                else -> {
                    throw IllegalArgumentException("No media types provided")
                }
            }
        } catch (e: Exception) {
            // The argument errors above, and any failure from creating the file or launching the
            // intent, are only logged here, so callers of captureImage and captureVideo never see
            // an exception.
            Log.e(LOG_TAG, "Error opening camera", e)
        }
    }

    private fun launchImageCapture(
        imageTypes: Array<out String>
    ) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The saver's URI is set as EXTRA_OUTPUT so the camera app writes into the app's own file;
        // it is null if file creation failed.
        val uri = cameraFileSaver.createCapturedFile(
            config = DefaultCameraFileSaver.CAMERA_IMAGE_CONFIG
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        cameraLauncher.launch(intent)
    }

    private fun launchVideoCapture(
        videoTypes: Array<out String>
    ) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val uri = cameraFileSaver.createCapturedFile(
            config = DefaultCameraFileSaver.CAMERA_VIDEO_CONFIG
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        cameraLauncher.launch(intent)
    }

    /**
     * As arrays, these fields make data-class equality compare by reference, not by content.
     */
    private data class PendingRequest(
        val imageTypes: Array<out String>,
        val videoTypes: Array<out String>
    )
}
