/*
 * Wraps the item_casino_category layout, whose root is itself a single TextView. Because of that
 * there are no child lookups: bind only checks for null and casts, and inflate builds the view and
 * passes it to bind.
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

public final class ItemCasinoCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root is the only view held, so getRoot is the way to reach the TextView.
   */
  private ItemCasinoCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_casino_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoCategoryBinding bind(@NonNull View rootView) {
    // This explicit null check is the only guard in bind, since there is no child lookup that
    // would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView, for example the root of
    // some other layout.
    return new ItemCasinoCategoryBinding((TextView) rootView);
  }
}
