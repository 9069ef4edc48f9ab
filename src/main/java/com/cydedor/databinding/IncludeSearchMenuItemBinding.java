/*
 * Binds the include_search_menu_item layout, whose root is a single ImageView exposed as action.
 * inflate builds the view and hands it to bind, which only null-checks and casts it because there
 * are no children to look up.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class IncludeSearchMenuItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView action;

  private IncludeSearchMenuItemBinding(@NonNull ImageView rootView, @NonNull ImageView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchMenuItemBinding bind(@NonNull View rootView) {
    // The check is made explicitly despite the annotation, because casting null does not throw and
    // a null would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // action and rootView are the same ImageView; a root of any other type throws
    // ClassCastException here.
    ImageView action = (ImageView) rootView;

    return new IncludeSearchMenuItemBinding((ImageView) rootView, action);
  }
}
