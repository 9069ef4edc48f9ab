// Stand-in for CameraX's androidx.camera.view.PreviewView (androidx.camera:camera-view, not served):
// a view that shows a bound Preview on a TextureView, scaled to fill the view and centred (the
// overflow is cropped).
package androidx.camera.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {

    /**
     * Only FILL_CENTER here; CameraX's PreviewView also has FILL_START, FILL_END and the FIT_
     * types.
     */
    public enum ScaleType {
        FILL_CENTER
    }

    private final TextureView textureView;
    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private SurfaceRequest pendingRequest;
    private Size resolution;

    /**
     * Only this constructor exists, so, unlike CameraX's view, this one cannot be inflated from an
     * XML layout.
     */
    public PreviewView(@NonNull Context context) {
        super(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                provideIfReady();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        addView(textureView);
    }

    @NonNull
    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(@NonNull ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> post(() -> {
            pendingRequest = request;
            resolution = request.getResolution();
            requestLayout();
            provideIfReady();
        });
    }

    private void provideIfReady() {
        SurfaceTexture texture = textureView.getSurfaceTexture();
        if (pendingRequest == null || texture == null) return;
        texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        pendingRequest.provideSurface(new Surface(texture));
        pendingRequest = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (resolution == null || width == 0 || height == 0) {
            textureView.layout(0, 0, width, height);
            return;
        }
        // The camera buffer is in sensor orientation: turn it to the view's orientation first.
        float bufferWidth = resolution.getWidth();
        float bufferHeight = resolution.getHeight();
        if ((width < height) != (bufferWidth < bufferHeight)) {
            bufferWidth = resolution.getHeight();
            bufferHeight = resolution.getWidth();
        }
        float scale = Math.max(width / bufferWidth, height / bufferHeight);
        int childWidth = Math.round(bufferWidth * scale);
        int childHeight = Math.round(bufferHeight * scale);
        int childLeft = (width - childWidth) / 2;
        int childTop = (height - childHeight) / 2;
        textureView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
    }
}
