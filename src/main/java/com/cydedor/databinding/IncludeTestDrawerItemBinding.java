/*
 * Binds the include_test_drawer_item layout and exposes only its root LinearLayout through
 * getRoot, since the binding declares no child view fields. inflate builds the view, adds it to
 * parent only on request and passes it to bind.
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

public final class IncludeTestDrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeTestDrawerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTestDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTestDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_test_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTestDrawerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on type; a root of any other class throws ClassCastException.
    return new IncludeTestDrawerItemBinding((LinearLayout) rootView);
  }
}
