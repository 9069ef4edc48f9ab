/*
 * Gives typed access to the include_stream_menu_item layout. Its root LinearLayout is the only
 * view and is reachable both through getRoot and as userInfo. Code may call inflate, which adds
 * the view to parent only on request, or call bind on an existing root.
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

public final class IncludeStreamMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userInfo;

  private IncludeStreamMenuItemBinding(@NonNull LinearLayout rootView,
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
  public static IncludeStreamMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStreamMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_stream_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStreamMenuItemBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null would not throw and the constructor would store
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. No child lookup happens, so a root that is not a LinearLayout fails
    // with ClassCastException.
    LinearLayout userInfo = (LinearLayout) rootView;

    return new IncludeStreamMenuItemBinding((LinearLayout) rootView, userInfo);
  }
}
