/*
 * Binds the item_gladiator_empty_rang_list layout, a LinearLayout with no named children, so the
 * binding carries only its root for callers to add to a container.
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

import java.util.Objects;

public final class ItemGladiatorEmptyRangListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGladiatorEmptyRangListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGladiatorEmptyRangListBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGladiatorEmptyRangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gladiator_empty_rang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGladiatorEmptyRangListBinding bind(@NonNull View rootView) {
    // Null input fails here with NullPointerException naming rootView; a non-null view that is not
    // a LinearLayout fails at the cast instead.
    Objects.requireNonNull(rootView, "rootView");
    LinearLayout view = (LinearLayout) rootView;

    return new ItemGladiatorEmptyRangListBinding(view);
  }
}
