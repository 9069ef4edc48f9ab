package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

/**
 * Typed holder for R.layout.merge_bottom_layout_match_details, a merge layout with no views of its own looked up: its root is the
 * view the layout was merged into.
 */
public final class MergeBottomLayoutMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MergeBottomLayoutMatchDetailsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBottomLayoutMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a Java caller passing null gets this named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A merge layout has no root of its own: its children are added straight into parent, so
    // parent is required and becomes the binding's root.
    inflater.inflate(R.layout.merge_bottom_layout_match_details, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeBottomLayoutMatchDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MergeBottomLayoutMatchDetailsBinding(rootView);
  }
}
