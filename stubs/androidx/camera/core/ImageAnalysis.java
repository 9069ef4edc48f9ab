// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (androidx.camera:camera-core, not served):
// hands camera frames to an Analyzer on its executor, keeping only the latest: a frame that comes
// while the analyzer still holds the previous one is dropped.
package androidx.camera.core;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {

    /** The only strategy here: a frame that comes while the analyzer is busy is dropped. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(@NonNull ImageProxy image);
    }

    private final AtomicBoolean busy = new AtomicBoolean();
    private volatile Executor executor;
    private volatile Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Called by the bound camera for each frame; closes the frame itself when it is not passed on. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onFrame(@NonNull Image image, int rotationDegrees) {
        Analyzer target = analyzer;
        Executor on = executor;
        // A frame arriving while busy is closed, not held; CameraX keeps the newest and delivers
        // it once the analyzer closes.
        if (target == null || on == null || !busy.compareAndSet(false, true)) {
            image.close();
            return;
        }
        on.execute(() -> target.analyze(new FrameProxy(image, rotationDegrees)));
    }

    private final class FrameProxy implements ImageProxy, ImageInfo {

        private final Image image;
        private final int rotationDegrees;
        private final AtomicBoolean closed = new AtomicBoolean();

        FrameProxy(Image image, int rotationDegrees) {
            this.image = image;
            this.rotationDegrees = rotationDegrees;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            return rotationDegrees;
        }

        @Override
        public void close() {
            if (closed.compareAndSet(false, true)) {
                image.close();
                busy.set(false);
            }
        }
    }

    public static final class Builder {

        /** The resolution is the bound camera's own here; the wish is accepted and not used. */
        @NonNull
        public Builder setTargetResolution(@NonNull android.util.Size resolution) {
            return this;
        }

        /** Only STRATEGY_KEEP_ONLY_LATEST exists, which is how this analysis always works. */
        @NonNull
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        @NonNull
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
