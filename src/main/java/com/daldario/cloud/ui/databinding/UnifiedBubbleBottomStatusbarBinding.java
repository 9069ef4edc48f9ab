/*
 * Wraps unified_bubble_bottom_statusbar, whose root is a BottomStatusbarView that is also exposed
 * as ceBubbleBottomStatusbar, so both names refer to one object. inflate builds the view
 * unattached, optionally adds it to parent, and then hands it to bind, which null-checks and casts
 * it.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.BottomStatusbarView;

public final class UnifiedBubbleBottomStatusbarBinding implements ViewBinding {
  @NonNull
  private final BottomStatusbarView rootView;

  @NonNull
  public final BottomStatusbarView ceBubbleBottomStatusbar;

  private UnifiedBubbleBottomStatusbarBinding(@NonNull BottomStatusbarView rootView,
      @NonNull BottomStatusbarView ceBubbleBottomStatusbar) {
    this.rootView = rootView;
    this.ceBubbleBottomStatusbar = ceBubbleBottomStatusbar;
  }

  @Override
  @NonNull
  public BottomStatusbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedBubbleBottomStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params from a parent are made and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedBubbleBottomStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unified_bubble_bottom_statusbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedBubbleBottomStatusbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. No child lookup is done because the
    // layout root is itself the bound view.
    BottomStatusbarView ceBubbleBottomStatusbar = (BottomStatusbarView) rootView;

    return new UnifiedBubbleBottomStatusbarBinding((BottomStatusbarView) rootView,
        ceBubbleBottomStatusbar);
  }
}
