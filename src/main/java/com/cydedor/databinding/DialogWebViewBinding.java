/*
 * Binds the web view dialog layout, whose root is itself a WebView. Both rootView and content
 * point to that one object, so no child lookup takes place.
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

public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView content;

  private DialogWebViewBinding(@NonNull WebView rootView, @NonNull WebView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. addView attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root cast to WebView, not a child found by id, so a root of any other type
    // throws ClassCastException.
    WebView content = (WebView) rootView;

    return new DialogWebViewBinding((WebView) rootView, content);
  }
}
