/*
 * Runs a live back-camera preview and scans its frames for QR codes with ML Kit, returning a
 * decoded value to the activity that started it. onCreate builds a scanner limited to QR codes and
 * requests the CameraX provider asynchronously. When the provider arrives on the main thread,
 * bindPreview binds a preview and an image-analysis use case to this activity's lifecycle. Each
 * analysed frame goes to the scanner. On a hit, the result intent carries the raw value together
 * with the login_action and slot_machine_id extras copied from the launching intent, and the
 * activity finishes.
 */
package com.cydedor.mobilecms.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.Image;
import android.os.Bundle;
import android.util.Size;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.data.support.Dump;
import com.cydedor.mobilecms.R;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

public class LoyaltyQRCodePreview extends RootActivity {

    private PreviewView previewView;
    private ImageView contrastPreview;

    /**
     * Completes asynchronously. It is read only inside its own listener, where get() returns
     * without blocking.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Limited to QR codes, so other barcode formats in view are ignored.
     */
    private BarcodeScanner scanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_preview);
        previewView = findViewById(R.id.preview);
        contrastPreview = findViewById(R.id.contrast_preview);

        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        BarcodeScannerOptions options =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(
                                Barcode.FORMAT_QR_CODE)
                        .build();
        scanner = BarcodeScanning.getClient(options);
        // The listener runs on the main executor, so binding happens on the UI thread, as
        // bindToLifecycle requires.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                // camera not available, nothing is bound
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder()
                .build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        // Requests a 1440x1920 target resolution. With KEEP_ONLY_LATEST, frames that arrive while
        // the analyzer is busy are dropped and only the newest waits, so a slow scan never builds
        // a backlog.
        ImageAnalysis imageAnalysis =
                new ImageAnalysis.Builder()
                        .setTargetResolution(new Size(1440, 1920))
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

        // Analysis runs on its own single background thread, off the UI thread.
        imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor(), new ImageAnalysis.Analyzer() {
            @SuppressLint("UnsafeOptInUsageError")
            @Override
            public void analyze(@NonNull  ImageProxy imageProxy) {
                // The frame can carry no image; that case falls to the else branch, which closes
                // the frame.
                Image mediaImage = imageProxy.getImage();
                if (mediaImage != null) {
                    // The rotation from the frame's metadata lets the scanner read codes however
                    // the device is held.
                    InputImage image =
                            InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());

                    scanner.process(image)
                            .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                                @Override
                                public void onSuccess(List<Barcode> barcodes) {
                                    // An empty list means no code was found in this frame, so
                                    // nothing happens and analysis moves on to the next frame.
                                    for (Barcode barcode : barcodes) {
                                        Dump.info(barcode.getRawValue());

                                        Intent output = new Intent();
                                        output.putExtra("qr_code_data", barcode.getRawValue());
                                        // When the launching intent lacks these extras,
                                        // login_action defaults to false and slot_machine_id comes
                                        // back null.
                                        output.putExtra("login_action", getIntent().getBooleanExtra("login_action",false));
                                        output.putExtra("slot_machine_id", getIntent().getStringExtra("slot_machine_id"));
                                        setResult(RESULT_OK, output);
                                        finish();
                                    }
                                }
                            })
                            .addOnCompleteListener(task -> imageProxy.close());

                } else {
                    // Closed in the scan's completion callback when a scan was started, so the
                    // image stays valid while the scanner reads it; otherwise closed here.
                    imageProxy.close();
                }
            }

        });

        // Attach the viewfinder's surface provider to preview use case
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Binding both use cases to this activity's lifecycle makes CameraX start and stop the
        // camera along with it.
        cameraProvider.bindToLifecycle(this, cameraSelector,
                imageAnalysis, preview);

    }
}
