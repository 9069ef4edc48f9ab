/*
 * Wraps the scroll_button layout, whose root is a single AppCompatButton that is also exposed as
 * scrollDownFb, so getRoot and that field return the same object. The inflate overloads build the
 * view and hand it to bind, which casts and wraps it.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;

public final class ScrollButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton scrollDownFb;

  private ScrollButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton scrollDownFb) {
    this.rootView = rootView;
    this.scrollDownFb = scrollDownFb;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no layout params are made for any parent until the
    // button is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if rootView is not an AppCompatButton.
    AppCompatButton scrollDownFb = (AppCompatButton) rootView;

    return new ScrollButtonBinding((AppCompatButton) rootView, scrollDownFb);
  }
}
