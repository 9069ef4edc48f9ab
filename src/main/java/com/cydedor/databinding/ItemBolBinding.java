/*
 * Binds the item_bol layout, a ConstraintLayout root with nine TextViews, one of them under the id
 * divider. Either inflate overload creates the tree and calls bind. bind finds the nine ids in
 * order and returns a holder with every field set. The first id not found stops binding with a
 * NullPointerException that names it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemBolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id divider must be a TextView or a subclass; the
   * assignment in bind casts the found view to this type.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView odd;

  @NonNull
  public final TextView oddText;

  @NonNull
  public final TextView pairs;

  @NonNull
  public final TextView pairsText;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView win;

  @NonNull
  public final TextView won;

  @NonNull
  public final TextView wonText;

  /**
   * All nine parameters share one type, so the compiler cannot catch swapped arguments; bind must
   * pass them in this exact order.
   */
  private ItemBolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView divider,
      @NonNull TextView odd, @NonNull TextView oddText, @NonNull TextView pairs,
      @NonNull TextView pairsText, @NonNull TextView place, @NonNull TextView win,
      @NonNull TextView won, @NonNull TextView wonText) {
    this.rootView = rootView;
    this.divider = divider;
    this.odd = odd;
    this.oddText = oddText;
    this.pairs = pairs;
    this.pairsText = pairsText;
    this.place = place;
    this.win = win;
    this.won = won;
    this.wonText = wonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the item_bol root, and parent only lends layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_bol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    // Lookups run in the order divider, odd, odd_text, pairs, pairs_text, place, win, won,
    // won_text. For example, if all but won_text are present, eight lookups succeed and the
    // message names won_text.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.odd;
      TextView odd = ViewBindings.findChildViewById(rootView, id);
      if (odd == null) {
        break missingId;
      }

      id = R.id.odd_text;
      TextView oddText = ViewBindings.findChildViewById(rootView, id);
      if (oddText == null) {
        break missingId;
      }

      id = R.id.pairs;
      TextView pairs = ViewBindings.findChildViewById(rootView, id);
      if (pairs == null) {
        break missingId;
      }

      id = R.id.pairs_text;
      TextView pairsText = ViewBindings.findChildViewById(rootView, id);
      if (pairsText == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      id = R.id.won;
      TextView won = ViewBindings.findChildViewById(rootView, id);
      if (won == null) {
        break missingId;
      }

      id = R.id.won_text;
      TextView wonText = ViewBindings.findChildViewById(rootView, id);
      if (wonText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException when the item_bol root is
      // another type.
      return new ItemBolBinding((ConstraintLayout) rootView, divider, odd, oddText, pairs, pairsText,
          place, win, won, wonText);
    }
    // Resolves the int id to its resource name, so the message shows a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
