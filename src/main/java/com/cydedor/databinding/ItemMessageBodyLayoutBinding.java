/*
 * Wraps the item_message_body_layout tree, whose root is itself a WebView, so root and webBody are
 * one and the same view. bind does no id lookups: it rejects a null view and casts the root, so
 * its only failures are a NullPointerException for null and a ClassCastException for a root that
 * is not a WebView.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class ItemMessageBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * The same instance as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final WebView webBody;

  private ItemMessageBodyLayoutBinding(@NonNull WebView rootView, @NonNull WebView webBody) {
    this.rootView = rootView;
    this.webBody = webBody;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBodyLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java, which would otherwise leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webView = (WebView) rootView;

    return new ItemMessageBodyLayoutBinding((WebView) rootView, webView);
  }
}
