/*
 * Binds the include_statistics_menu_item layout, whose root LinearLayout is exposed both through
 * getRoot and as userInfo. The inflate overloads inflate without attaching, add the result to
 * parent when asked and then call bind, which null-checks and casts it.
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

public final class IncludeStatisticsMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userInfo;

  private IncludeStatisticsMenuItemBinding(@NonNull LinearLayout rootView,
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
  public static IncludeStatisticsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStatisticsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new LinearLayout, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.include_statistics_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStatisticsMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // userInfo is the root itself, not a child; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout userInfo = (LinearLayout) rootView;

    return new IncludeStatisticsMenuItemBinding((LinearLayout) rootView, userInfo);
  }
}
