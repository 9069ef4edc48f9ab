// Stand-in for CameraX's androidx.camera.core.UseCase (androidx.camera:camera-core, not served): the
// base of what can be bound to a camera (Preview, ImageCapture, ImageAnalysis).
package androidx.camera.core;

public abstract class UseCase {
}
