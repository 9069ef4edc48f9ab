// Stand-in for CameraX's androidx.camera.core.ImageCapture (androidx.camera:camera-core, not served):
// the still-capture use case. The app binds it but takes no picture, so it holds nothing.
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class ImageCapture extends UseCase {

    private ImageCapture() {
    }

    public static final class Builder {

        @NonNull
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
