/*
 * Wraps a layout whose whole tree is a single Button. bind makes no child lookups and stores that
 * one view both as the root and as the public button field. inflate builds the view and passes it
 * to bind.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class IncludeMozzartThemeButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;
    @NonNull
    public final Button mozzartNewTheme;
    private IncludeMozzartThemeButtonBinding(@NonNull Button rootView, @NonNull Button mozzartNewTheme) {
        this.rootView = rootView;
        this.mozzartNewTheme = mozzartNewTheme;
    }
    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }
    @NonNull
    public static IncludeMozzartThemeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static IncludeMozzartThemeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_mozzart_theme_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * With no children to find, the only failures are a null root or a root that is not a Button.
     */
    @NonNull
    public static IncludeMozzartThemeButtonBinding bind(@NonNull View rootView) {
        // With no lookups there is no missing-id path, so a null root is rejected here with the
        // message "rootView" instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a Button; this field and getRoot()
        // return the same object.
        Button mozzartNewTheme = (Button) rootView;

        return new IncludeMozzartThemeButtonBinding((Button) rootView, mozzartNewTheme);
    }
}
