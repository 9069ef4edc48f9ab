/*
 * Shows a live back-camera viewfinder inside Compose and passes camera frames to a barcode
 * analyser. The factory builds a PreviewView and a single-thread executor, then waits for the
 * process camera provider on the main thread. Once the provider is ready, it binds preview,
 * capture and analysis use cases to the hosting activity's lifecycle, and the analyser runs on the
 * executor.
 */
package com.cydedor.commonui.ui.ticketStatus.views.scanning

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.cydedor.commonui.ui.utils.BarcodeAnalyser
import java.util.concurrent.Executors

@ExperimentalGetImage
@Composable
fun TicketScanningPreviewView(
    barcodeAnalyser: () -> BarcodeAnalyser
) {
    // The factory runs only when the view is first created, so the camera binding is not repeated
    // on later recompositions.
    AndroidView(
        factory = { context ->
            // Executor
            val executor = Executors.newSingleThreadExecutor()
            val previewView = PreviewView(context).apply {
                // FILL_CENTER fills the whole view and crops whatever edges don't match the view's
                // aspect ratio.
                this.scaleType = PreviewView.ScaleType.FILL_CENTER
            }
            val cameraProviderFuture =
                ProcessCameraProvider.getInstance(context)

            cameraProviderFuture.addListener({
                // Camera provider is now guaranteed to be available
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                // Set up the preview use case to display camera preview.
                val preview = Preview.Builder().build().also {
                    // Without this link the preview frames have no surface to draw on, and the
                    // view stays empty.
                    it.surfaceProvider = previewView.surfaceProvider
                }

                // Set up the capture use case.
                val imageCapture = ImageCapture.Builder().build()

                // Image Analyzer Use Case
                val imageAnalysis = ImageAnalysis.Builder().build()
                // The analyser lambda is called here, inside the provider listener. Frames reach
                // it on the single-thread executor, so it handles one frame at a time.
                imageAnalysis.setAnalyzer(executor, barcodeAnalyser())

                // Choose the default back camera
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // The activity cast is inside the try, so a context that is not a
                // ComponentActivity is logged instead of thrown. unbindAll clears use cases left
                // by an earlier binding before the new set is bound.
                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(
                        context as ComponentActivity, cameraSelector, preview, imageCapture,
                        imageAnalysis
                    )

                } catch (exc: Exception) {
                    // A failure is only logged: the preview stays blank and nothing reaches the
                    // UI.
                    Log.e("DEBUG", "Use case binding failed", exc)
                }
            }, ContextCompat.getMainExecutor(context))
            previewView
        },
        modifier = Modifier.fillMaxSize()
    )
}
