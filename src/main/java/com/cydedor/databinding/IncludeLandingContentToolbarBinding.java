/*
 * Binds the include_landing_content_toolbar layout by keeping only its ConstraintLayout root; bind
 * looks up no children, so a non-null root of that type is all it requires.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class IncludeLandingContentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root is the only reference held, and it is reached through getRoot.
   */
  private IncludeLandingContentToolbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLandingContentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLandingContentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_landing_content_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLandingContentToolbarBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the cast below lets null through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new IncludeLandingContentToolbarBinding((ConstraintLayout) rootView);
  }
}
