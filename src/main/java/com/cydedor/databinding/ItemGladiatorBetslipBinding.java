/*
 * Binds the item_gladiator_betslip layout, which is a single ImageView with no named children, so
 * the binding holds only that root. inflate builds the view and bind checks and casts it.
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

import java.util.Objects;

public final class ItemGladiatorBetslipBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemGladiatorBetslipBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGladiatorBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGladiatorBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gladiator_betslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGladiatorBetslipBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only checks are this null test, which throws
    // NullPointerException with the message rootView, and the cast below, which throws
    // ClassCastException for any view that is not an ImageView.
    Objects.requireNonNull(rootView, "rootView");
    ImageView view = (ImageView) rootView;

    return new ItemGladiatorBetslipBinding(view);
  }
}
