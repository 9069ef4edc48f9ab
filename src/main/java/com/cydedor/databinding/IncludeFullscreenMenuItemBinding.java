/*
 * Wraps the include_fullscreen_menu_item layout, whose LinearLayout root is also exposed as
 * userInfo, so bind only checks and casts the root and looks up no children.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class IncludeFullscreenMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, not a child: getRoot and userInfo return one LinearLayout.
   */
  @NonNull
  public final LinearLayout userInfo;

  private IncludeFullscreenMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFullscreenMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFullscreenMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_fullscreen_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFullscreenMenuItemBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a binding holding two null
    // references would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout userInfo = (LinearLayout) rootView;

    return new IncludeFullscreenMenuItemBinding((LinearLayout) rootView, userInfo);
  }
}
