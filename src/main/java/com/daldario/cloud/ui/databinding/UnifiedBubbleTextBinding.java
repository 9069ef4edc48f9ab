/*
 * View binding for the unified_bubble_text layout, whose root is itself a BubbleTextView with no
 * child views to look up. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and then pass it to bind. bind casts that one root and stores it both as the
 * root and as ceBubbleContentTextView.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.BubbleTextView;

public final class UnifiedBubbleTextBinding implements ViewBinding {
    @Override
    @NonNull
    public BubbleTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedBubbleTextBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else in bind would reject a null view, so the null check
        // is explicit here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a BubbleTextView; the same object
        // then fills both fields.
        BubbleTextView bubbleTextView = (BubbleTextView) rootView;
        return new UnifiedBubbleTextBinding((BubbleTextView) rootView, bubbleTextView);
    }

    @NonNull
    public static UnifiedBubbleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent without adding the view to it.
        View root = inflater.inflate(R.layout.unified_bubble_text, parent, false);
        if (attachToParent) {
            // Calling this with attachToParent true and a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnifiedBubbleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private UnifiedBubbleTextBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView textView) {
        this.rootView = rootView;
        this.ceBubbleContentTextView = textView;
    }

    @NonNull
    private final BubbleTextView rootView;

    @NonNull
    public final BubbleTextView ceBubbleContentTextView;

}
