/*
 * Binds the activity_game_casino layout, whose only view is a WebView serving as both root and
 * casinoView. inflate creates that view, adds it to parent when asked, and passes it to bind. bind
 * null-checks and casts without searching for children, so it can never report a missing ID.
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

public final class ActivityGameCasinoBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView casinoView;

  private ActivityGameCasinoBinding(@NonNull WebView rootView, @NonNull WebView casinoView) {
    this.rootView = rootView;
    this.casinoView = casinoView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied by addView afterwards; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.activity_game_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCasinoBinding bind(@NonNull View rootView) {
    // Guards the @NonNull parameter at runtime, naming the argument in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the WebView itself, so casinoView and the value returned by getRoot are one
    // object; a root of another type throws ClassCastException.
    WebView casinoView = (WebView) rootView;

    return new ActivityGameCasinoBinding((WebView) rootView, casinoView);
  }
}
