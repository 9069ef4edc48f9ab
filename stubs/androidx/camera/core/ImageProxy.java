// Stand-in for CameraX's androidx.camera.core.ImageProxy (androidx.camera:camera-core, not served):
// a camera frame handed to an ImageAnalysis.Analyzer; the analyzer closes it when done.
package androidx.camera.core;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike CameraX's ImageProxy, this has no getPlanes, getWidth or getHeight, so pixels come only
 * through getImage.
 */
public interface ImageProxy extends AutoCloseable {

    @Nullable
    @ExperimentalGetImage
    Image getImage();

    @NonNull
    ImageInfo getImageInfo();

    @Override
    void close();
}
