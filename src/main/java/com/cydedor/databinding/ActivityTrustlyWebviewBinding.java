/*
 * Binds the activity_trustly_webview layout, whose root is itself a WebView with no looked-up
 * children. bind takes the root view and exposes it both through getRoot and through the public
 * field.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class ActivityTrustlyWebviewBinding implements ViewBinding {

    private final WebView rootView;
    /**
     * Refers to the same object as rootView, since bind assigns both from the root.
     */
    public final WebView trustlyWebview;

    private ActivityTrustlyWebviewBinding(
            final WebView rootView,
            final WebView trustlyWebview
    ) {
        this.rootView = rootView;
        this.trustlyWebview = trustlyWebview;
    }

    @Override
    public WebView getRoot() {
        return rootView;
    }

    public static ActivityTrustlyWebviewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTrustlyWebviewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                             final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_trustly_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrustlyWebviewBinding bind(final View rootView) {
        // The null check is explicit because no child lookup happens that would otherwise fail
        // first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root of the layout is not a WebView.
        WebView trustlyWebview = (WebView) rootView;

        return new ActivityTrustlyWebviewBinding((WebView) rootView, trustlyWebview);
    }
}
