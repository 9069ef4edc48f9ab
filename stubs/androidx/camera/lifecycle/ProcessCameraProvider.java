// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider
// (androidx.camera:camera-lifecycle + camera-camera2, not served): binds use cases to a camera found
// through Camera2 and runs it while the lifecycle owner is started. The Preview is streamed to its
// SurfaceProvider's Surface and 640x480 YUV frames go to the ImageAnalysis.
package androidx.camera.lifecycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {

    private static final String TAG = "ProcessCameraProvider";
    private static ProcessCameraProvider instance;

    private final Context context;
    private final List<BoundCamera> bound = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        if (instance == null) instance = new ProcessCameraProvider(context.getApplicationContext());
        return Futures.immediateFuture(instance);
    }

    public void unbindAll() {
        for (BoundCamera camera : new ArrayList<>(bound)) camera.unbind();
    }

    /**
     * Neither this nor unbindAll checks for the main thread, unlike CameraX, which throws
     * IllegalStateException off it.
     */
    public void bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraSelector cameraSelector,
                                @NonNull UseCase... useCases) {
        CameraManager manager = context.getSystemService(CameraManager.class);
        String cameraId = null;
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing.equals(cameraSelector.getLensFacing())) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            throw new IllegalArgumentException("Unable to read the cameras", e);
        }
        if (cameraId == null) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        // Each call opens its own camera here, whereas CameraX adds the use cases to one camera
        // per owner.
        BoundCamera camera = new BoundCamera(manager, cameraId, lifecycleOwner, useCases);
        bound.add(camera);
        lifecycleOwner.getLifecycle().addObserver(camera);
    }

    private final class BoundCamera implements DefaultLifecycleObserver {

        private final CameraManager manager;
        private final String cameraId;
        private final LifecycleOwner owner;
        private Preview preview;
        private ImageAnalysis analysis;
        private HandlerThread thread;
        private Handler handler;
        private CameraDevice device;
        private CameraCaptureSession session;
        private ImageReader reader;
        private Surface previewSurface;

        BoundCamera(CameraManager manager, String cameraId, LifecycleOwner owner, UseCase[] useCases) {
            this.manager = manager;
            this.cameraId = cameraId;
            this.owner = owner;
            for (UseCase useCase : useCases) {
                // ImageCapture is accepted with no effect here, while CameraX adds a still-capture
                // stream to the session for it.
                if (useCase instanceof Preview) preview = (Preview) useCase;
                if (useCase instanceof ImageAnalysis) analysis = (ImageAnalysis) useCase;
            }
        }

        void unbind() {
            owner.getLifecycle().removeObserver(this);
            close();
            bound.remove(this);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            open();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            close();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            unbind();
        }

        @SuppressLint("MissingPermission")
        private void open() {
            thread = new HandlerThread("CameraThread");
            thread.start();
            handler = new Handler(thread.getLooper());
            try {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                if (analysis != null) {
                    int rotation = frameRotation(characteristics);
                    reader = ImageReader.newInstance(640, 480, ImageFormat.YUV_420_888, 2);
                    reader.setOnImageAvailableListener(source -> {
                        Image image = source.acquireNextImage();
                        if (image != null) analysis.onFrame(image, rotation);
                    }, handler);
                }
                // The provider is read only when the camera opens, so one set later waits for the
                // next start; CameraX requests a surface at once.
                Preview.SurfaceProvider provider = preview != null ? preview.getSurfaceProvider() : null;
                if (provider != null) {
                    Handler cameraHandler = handler;
                    provider.onSurfaceRequested(new SurfaceRequest(previewSize(characteristics),
                            surface -> cameraHandler.post(() -> {
                                previewSurface = surface;
                                startSession();
                            })));
                }
                manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(@NonNull CameraDevice camera) {
                        device = camera;
                        startSession();
                    }

                    @Override
                    public void onDisconnected(@NonNull CameraDevice camera) {
                        camera.close();
                        device = null;
                    }

                    @Override
                    public void onError(@NonNull CameraDevice camera, int error) {
                        Log.e(TAG, "Camera " + cameraId + " failed: " + error);
                        camera.close();
                        device = null;
                    }
                }, handler);
            } catch (CameraAccessException | SecurityException e) {
                Log.e(TAG, "Unable to open camera " + cameraId, e);
            }
        }

        // Runs on the camera thread once the camera is open and, with a Preview, its Surface is known.
        private void startSession() {
            CameraDevice camera = device;
            if (camera == null || session != null || (preview != null && preview.getSurfaceProvider() != null && previewSurface == null)) {
                return;
            }
            List<Surface> targets = new ArrayList<>();
            if (previewSurface != null) targets.add(previewSurface);
            if (reader != null) targets.add(reader.getSurface());
            if (targets.isEmpty()) return;
            try {
                camera.createCaptureSession(targets, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession captureSession) {
                        session = captureSession;
                        try {
                            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                            for (Surface target : targets) request.addTarget(target);
                            request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                            captureSession.setRepeatingRequest(request.build(), null, handler);
                        } catch (CameraAccessException | IllegalStateException e) {
                            Log.e(TAG, "Unable to start the camera stream", e);
                        }
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession captureSession) {
                        Log.e(TAG, "Camera session configuration failed");
                    }
                }, handler);
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e(TAG, "Unable to configure the camera", e);
            }
        }

        private void close() {
            if (handler == null) return;
            Handler closing = handler;
            HandlerThread closingThread = thread;
            handler = null;
            thread = null;
            closing.post(() -> {
                if (session != null) session.close();
                if (device != null) device.close();
                if (reader != null) reader.close();
                session = null;
                device = null;
                reader = null;
                previewSurface = null;
                closingThread.quitSafely();
            });
        }

        // The largest output size that fits 1920x1080.
        private Size previewSize(CameraCharacteristics characteristics) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size best = new Size(640, 480);
            if (map == null) return best;
            for (Size size : map.getOutputSizes(SurfaceTexture.class)) {
                if (size.getWidth() <= 1920 && size.getHeight() <= 1080
                        && (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight()) {
                    best = size;
                }
            }
            return best;
        }

        // Degrees to turn a sensor frame clockwise so it is upright on the display as it is turned now.
        private int frameRotation(CameraCharacteristics characteristics) {
            Integer sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            int display = context.getSystemService(WindowManager.class).getDefaultDisplay().getRotation() * 90;
            return ((sensor != null ? sensor : 0) - display + 360) % 360;
        }
    }
}
