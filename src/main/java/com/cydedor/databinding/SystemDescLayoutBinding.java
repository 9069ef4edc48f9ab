package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

/**
 * Typed holder for R.layout.system_desc_layout, whose root is a LinearLayout with no views of its own
 * looked up.
 */
public final class SystemDescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SystemDescLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent still supplies layout params; the view is added
    // only below, when asked.
    View root = inflater.inflate(R.layout.system_desc_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true parent must be non-null, else this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemDescLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if handed a view that is not a LinearLayout.
    return new SystemDescLayoutBinding((LinearLayout) rootView);
  }
}
