/*
 * Wraps a voucher item layout rooted in a CardView and exposes four TextViews found by ID, plus
 * cardViewOuter. cardViewOuter is the root itself, not a child. The inflate overloads both funnel
 * into bind, which checks amount, label, name and valid in that order. It throws
 * NullPointerException naming the first absent ID.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  /**
   * cardViewOuter is the same CardView instance that getRoot returns, because bind uses the root
   * for both.
   */
  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView valid;

  private ItemVoucherBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull CardView cardViewOuter, @NonNull TextView label, @NonNull TextView name,
      @NonNull TextView valid) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardViewOuter = cardViewOuter;
    this.label = label;
    this.name = name;
    this.valid = valid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root; an attached inflate would return the
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root carries this ID, so no lookup is done; a root that is not a CardView throws
      // ClassCastException here, after amount has already been found.
      CardView cardViewOuter = (CardView) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.valid;
      TextView valid = ViewBindings.findChildViewById(rootView, id);
      if (valid == null) {
        break missingId;
      }

      return new ItemVoucherBinding((CardView) rootView, amount, cardViewOuter, label, name, valid);
    }
    // id names whichever lookup broke out of the block, so the message points to the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
