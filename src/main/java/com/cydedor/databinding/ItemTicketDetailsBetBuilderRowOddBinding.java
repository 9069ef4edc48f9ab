/*
 * Binds the item_ticket_details_bet_builder_row_odd layout: a LinearLayout root holding three
 * TextViews and a nested LinearLayout. inflate builds the tree without attaching it through the
 * inflater, adds it by hand if asked, and passes it to bind. bind looks up each child by id and
 * builds the binding only when all four are found.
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

public final class ItemTicketDetailsBetBuilderRowOddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oddDescription;

  @NonNull
  public final TextView oddDescriptionShort;

  @NonNull
  public final TextView oddValue;

  /**
   * Found by the top_layout id under the root rather than taken from the root itself.
   */
  @NonNull
  public final LinearLayout topLayout;

  private ItemTicketDetailsBetBuilderRowOddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oddDescription, @NonNull TextView oddDescriptionShort,
      @NonNull TextView oddValue, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.oddDescription = oddDescription;
    this.oddDescriptionShort = oddDescriptionShort;
    this.oddValue = oddValue;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsBetBuilderRowOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsBetBuilderRowOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent shape the root's layout params while attaching stays
    // under the attachToParent flag.
    View root = inflater.inflate(R.layout.item_ticket_details_bet_builder_row_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsBetBuilderRowOddBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.odd_description;
      TextView oddDescription = ViewBindings.findChildViewById(rootView, id);
      if (oddDescription == null) {
        break missingId;
      }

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

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // surfaces as ClassCastException rather than a missing-view error.
      return new ItemTicketDetailsBetBuilderRowOddBinding((LinearLayout) rootView, oddDescription,
          oddDescriptionShort, oddValue, topLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing odd_value yields a
    // message ending in id/odd_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
