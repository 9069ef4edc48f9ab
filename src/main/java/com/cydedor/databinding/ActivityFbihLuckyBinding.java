/*
 * Binds the activity_fbih_lucky layout, which consists of a single WebView that is both the root
 * and the webView field. inflate creates the view, optionally adds it to parent, and passes it to
 * bind. bind only checks for null and casts; with no child lookups, there is no missing-ID error
 * path.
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

public final class ActivityFbihLuckyBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ActivityFbihLuckyBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbihLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbihLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fbih_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbihLuckyBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException even though the parameter is annotated
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // webView and rootView end up as the same instance; a root of any other type throws
    // ClassCastException.
    WebView webView = (WebView) rootView;

    return new ActivityFbihLuckyBinding((WebView) rootView, webView);
  }
}
