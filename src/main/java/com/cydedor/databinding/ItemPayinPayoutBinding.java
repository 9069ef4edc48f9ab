/*
 * Binds the item_payin_payout tree into a holder of six public references: a ConstraintLayout root
 * with an icon ImageView, four TextViews (minLabel, minPayin, name, tax) and a plain View named
 * view10. The inflate overloads inflate without attaching, optionally add the root to the parent,
 * and call bind. bind searches the six ids in declaration order and builds the holder only once
 * every one is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemPayinPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView minPayin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tax;

  /**
   * Typed as plain View, so any view class under R.id.view10 satisfies the lookup.
   */
  @NonNull
  public final View view10;

  private ItemPayinPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView minLabel, @NonNull TextView minPayin, @NonNull TextView name,
      @NonNull TextView tax, @NonNull View view10) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.minLabel = minLabel;
    this.minPayin = minPayin;
    this.name = name;
    this.tax = tax;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayinPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads return a holder whose root is the inflated layout and never the parent, because
   * inflation is always asked not to attach.
   */
  @NonNull
  public static ItemPayinPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payin_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayinPayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    // Trace: if icon_view, min_label and min_payin are found but name is not, id equals R.id.name
    // on exit, and tax and view10 are never searched.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.min_label;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.min_payin;
      TextView minPayin = ViewBindings.findChildViewById(rootView, id);
      if (minPayin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and is reached only after all six lookups
      // returned non-null views.
      return new ItemPayinPayoutBinding((ConstraintLayout) rootView, iconView, minLabel, minPayin,
          name, tax, view10);
    }
    // Turns the int id stored at the break into its resource name, so the message shows an id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
