/*
 * An image view that shows a picture whose URI is looked up by key in the drawables repository,
 * with the key read from the imageKey layout attribute at construction. Picasso first tries its
 * offline cache and goes to the network only if that fails. loadDrawable accepts a resource id
 * that is either a real drawable, shown directly, or a string resource holding a repository key,
 * which then takes the same URI path.
 */
package com.cydedor.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.cydedor.common.R;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.data.repository.entities.DrawablesRepository;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ExternalImageView extends AppCompatImageView {

    @Inject
    DrawablesRepository repository;

    public ExternalImageView(Context context) {
        this(context, null);
    }

    public ExternalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExternalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Injection has to run before the repository is read below; the application context must
     * implement CommonApplicationInjector or the cast throws.
     */
    private void init(Context context, AttributeSet attrs) {
        ((CommonApplicationInjector) context.getApplicationContext()).getCommonComponent().inject(this);
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ExternalImageView
        );
        final String key = a.getString(R.styleable.ExternalImageView_imageKey);
        loadDrawableWithKey(repository.getDrawableURI(key));
        // Recycled after the key is read, so the styled attributes are not held while Picasso
        // loads.
        a.recycle();
    }

    /**
     * A drawable resource wins; if getDrawable returns null or throws, the same id is read as a
     * string key instead. Failures on either path are only printed, leaving the current image in
     * place.
     */
    public void loadDrawable(int resourceId) {
        try {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resourceId);
            if (drawable != null) {
                setImageDrawable(drawable);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String key = getResources().getString(resourceId);
            loadDrawableWithKey(repository.getDrawableURI(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDrawableWithKey(final String imgKey) {
        try {
            // Try the offline cache first, fall back to the network on failure
            Picasso.get().load(imgKey).networkPolicy(NetworkPolicy.OFFLINE).into(this, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    // Runs only after the cache-only attempt failed, and loads the same key with
                    // the default network policy.
                    Picasso.get().load(imgKey).into(ExternalImageView.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If building the request throws, the image is cleared rather than left showing an
            // earlier picture.
            setImageDrawable(null);
        }
    }

}
