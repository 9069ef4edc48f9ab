/*
 * Wraps the autocomplete dropdown layout, whose FrameLayout root has no children bound by id, so
 * binding only checks the root for null and casts it.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;

public final class AutocompleteDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AutocompleteDropdownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, so the binding wraps the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.autocomplete_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteDropdownBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AutocompleteDropdownBinding((FrameLayout) rootView);
  }
}
