/*
 * Binds the include_horizontal_margin_cell_lotto_layout layout, whose root is itself a TextView
 * exposed as marginCell, so bind checks the root for null and casts it without looking up any
 * child.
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

public final class IncludeHorizontalMarginCellLottoLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as the root: getRoot and marginCell return one object.
   */
  @NonNull
  public final TextView marginCell;

  private IncludeHorizontalMarginCellLottoLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView marginCell) {
    this.rootView = rootView;
    this.marginCell = marginCell;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHorizontalMarginCellLottoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHorizontalMarginCellLottoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_horizontal_margin_cell_lotto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHorizontalMarginCellLottoLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a binding holding null references
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView marginCell = (TextView) rootView;

    return new IncludeHorizontalMarginCellLottoLayoutBinding((TextView) rootView, marginCell);
  }
}
