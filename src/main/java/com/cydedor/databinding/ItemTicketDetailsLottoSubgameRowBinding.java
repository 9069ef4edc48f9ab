/*
 * Binds the item_ticket_details_lotto_subgame_row layout: a LinearLayout root holding
 * oddDescription and oddValue TextViews. inflate builds the tree, attaches it only on request, and
 * calls bind, which looks up both children by id before casting the root and throws on the first
 * missing one.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemTicketDetailsLottoSubgameRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The odd_description id also appears in other row bindings; the lookup is scoped to this root,
   * so views under other roots do not interfere.
   */
  @NonNull
  public final TextView oddDescription;

  @NonNull
  public final TextView oddValue;

  private ItemTicketDetailsLottoSubgameRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oddDescription, @NonNull TextView oddValue) {
    this.rootView = rootView;
    this.oddDescription = oddDescription;
    this.oddValue = oddValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsLottoSubgameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsLottoSubgameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment in this method's hands while a parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_ticket_details_lotto_subgame_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsLottoSubgameRowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.odd_description;
      TextView oddDescription = ViewBindings.findChildViewById(rootView, id);
      if (oddDescription == null) {
        break missingId;
      }

      // Reached only after odd_description was found, so a message naming odd_value means the
      // first child exists.
      id = R.id.odd_value;
      TextView oddValue = ViewBindings.findChildViewById(rootView, id);
      if (oddValue == null) {
        break missingId;
      }

      return new ItemTicketDetailsLottoSubgameRowBinding((LinearLayout) rootView, oddDescription,
          oddValue);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
