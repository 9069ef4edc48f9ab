// Stand-in for CameraX's androidx.camera.core.ImageInfo (androidx.camera:camera-core, not served):
// the metadata of an analysed frame.
package androidx.camera.core;

public interface ImageInfo {

    /** Degrees (0, 90, 180, 270) to turn the frame clockwise so that it is upright on the display. */
    int getRotationDegrees();
}
