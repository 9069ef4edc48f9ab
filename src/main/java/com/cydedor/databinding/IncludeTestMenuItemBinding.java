/*
 * Binds the include_test_menu_item layout, a lone TextView exposed both as the root and as money.
 * inflate hands the new view to bind, which null-checks and casts it with no child lookups.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class IncludeTestMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView money;

  private IncludeTestMenuItemBinding(@NonNull TextView rootView, @NonNull TextView money) {
    this.rootView = rootView;
    this.money = money;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTestMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTestMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the TextView itself; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.include_test_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTestMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // money and rootView hold the same TextView, so setting text through money changes the root
    // view.
    TextView money = (TextView) rootView;

    return new IncludeTestMenuItemBinding((TextView) rootView, money);
  }
}
