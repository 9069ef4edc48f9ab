package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;

/**
 * Binding for internal_options_container, whose root (an InternalOptionsContainer) holds a
 * bubble's inline options.
 */
public final class InternalOptionsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InternalOptionsContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalOptionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalOptionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params; the root is
    // added below at most once, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.internal_options_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalOptionsContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new InternalOptionsContainerBinding((LinearLayout) rootView);
  }
}
