// Stand-in for CameraX's androidx.camera.core.CameraSelector (androidx.camera:camera-core, not
// served): picks a camera by the direction its lens faces.
package androidx.camera.core;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public final class CameraSelector {

    public static final int LENS_FACING_BACK = CameraCharacteristics.LENS_FACING_BACK;

    @NonNull
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Integer getLensFacing() {
        return lensFacing;
    }

    /** Builds a selector for the lens direction required. */
    public static final class Builder {

        /**
         * Left unset, this stub picks the back lens; CameraX's builder then accepts any camera.
         */
        private int lensFacing = LENS_FACING_BACK;

        @NonNull
        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        @NonNull
        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
