package com.cydedor.commonui.ui.utils

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Camera frame analyser that reads barcodes with ML Kit and reports the ones found in a frame.
 * Frames without a barcode are not reported. Each frame is closed once it has been read, so the
 * camera can hand over the next one.
 */
@ExperimentalGetImage
class BarcodeAnalyser(
    private val onBarcodesDetected: (List<Barcode>) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * One client serves every frame this analyser receives.
     */
    private val scanner = BarcodeScanning.getClient()

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        // A frame without an image still has to be closed, or the camera stops handing over
        // frames.
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        // The complete listener runs after success and after failure, so every frame is closed,
        // and only once the scanner is done with it.
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) onBarcodesDetected(barcodes)
            }
            .addOnCompleteListener { imageProxy.close() }
    }
}
