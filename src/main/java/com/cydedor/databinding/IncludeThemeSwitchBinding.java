/*
 * Binds the include_theme_switch layout, whose root is a single SwitchCompat exposed as
 * switchTheme as well as through getRoot. The inflate overloads inflate without attaching, add the
 * view to parent on request and then call bind, which null-checks and casts it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class IncludeThemeSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat switchTheme;

  private IncludeThemeSwitchBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat switchTheme) {
    this.rootView = rootView;
    this.switchTheme = switchTheme;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThemeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThemeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the switch itself rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_theme_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThemeSwitchBinding bind(@NonNull View rootView) {
    // Checked explicitly because a null cast succeeds and would otherwise reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the switch itself; a root of another class throws ClassCastException here.
    SwitchCompat switchTheme = (SwitchCompat) rootView;

    return new IncludeThemeSwitchBinding((SwitchCompat) rootView, switchTheme);
  }
}
