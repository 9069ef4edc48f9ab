/*
 * Binds the item_ticket_details_ticket_row_odd layout, a ConstraintLayout root with three
 * TextViews. It looks up the same odd ids as the bet-builder row binding but expects a
 * ConstraintLayout root and no nested layout. bind resolves the three children in order and throws
 * on the first one missing.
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

public final class ItemTicketDetailsTicketRowOddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the odd_description id, which other row bindings also use; each lookup is
   * confined to this root.
   */
  @NonNull
  public final TextView oddDescription;

  @NonNull
  public final TextView oddDescriptionShort;

  @NonNull
  public final TextView oddValue;

  private ItemTicketDetailsTicketRowOddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oddDescription, @NonNull TextView oddDescriptionShort,
      @NonNull TextView oddValue) {
    this.rootView = rootView;
    this.oddDescription = oddDescription;
    this.oddDescriptionShort = oddDescriptionShort;
    this.oddValue = oddValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsTicketRowOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsTicketRowOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent set layout params while attachment waits for the flag.
    View root = inflater.inflate(R.layout.item_ticket_details_ticket_row_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsTicketRowOddBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.odd_description;
      TextView oddDescription = ViewBindings.findChildViewById(rootView, id);
      if (oddDescription == null) {
        break missingId;
      }

      // Checked second, so a message naming odd_description_short means odd_description was found.
      id = R.id.odd_description_short;
      TextView oddDescriptionShort = ViewBindings.findChildViewById(rootView, id);
      if (oddDescriptionShort == null) {
        break missingId;
      }

      id = R.id.odd_value;
      TextView oddValue = ViewBindings.findChildViewById(rootView, id);
      if (oddValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass; a root of another type,
      // such as LinearLayout, throws ClassCastException here.
      return new ItemTicketDetailsTicketRowOddBinding((ConstraintLayout) rootView, oddDescription,
          oddDescriptionShort, oddValue);
    }
    // getResourceName supplies the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
