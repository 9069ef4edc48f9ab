// Stand-in for CameraX's androidx.camera.core.Preview (androidx.camera:camera-core, not served): the
// use case that streams the camera to the Surface its SurfaceProvider (a PreviewView) gives.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull SurfaceRequest request);
    }

    private volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    @Nullable
    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {

        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
