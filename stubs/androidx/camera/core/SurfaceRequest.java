// Stand-in for CameraX's androidx.camera.core.SurfaceRequest (androidx.camera:camera-core, not
// served): a bound camera's request for a Surface of the given size to show its preview on.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.util.Consumer;

public final class SurfaceRequest {

    private final Size resolution;
    private final Consumer<Surface> onSurface;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public SurfaceRequest(@NonNull Size resolution, @NonNull Consumer<Surface> onSurface) {
        this.resolution = resolution;
        this.onSurface = onSurface;
    }

    @NonNull
    public Size getResolution() {
        return resolution;
    }

    public void provideSurface(@NonNull Surface surface) {
        onSurface.accept(surface);
    }
}
