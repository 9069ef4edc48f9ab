/*
 * Holds a typed reference to the round_number TextView inside the item_vfl_round resource, whose
 * root must be a ConstraintLayout. inflate builds the tree and hands its root to bind, which does
 * the lookup and creates the instance.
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

public final class ItemVflRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView roundNumber;

  private ItemVflRoundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView roundNumber) {
    this.rootView = rootView;
    this.roundNumber = roundNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVflRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVflRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vfl_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVflRoundBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed; a null result is reported at once,
    // by resource name, in a NullPointerException.
    TextView roundNumber = ViewBindings.findChildViewById(rootView, R.id.round_number);
    if (roundNumber == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.round_number);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the view passed to bind is not a ConstraintLayout,
    // even when round_number was found.
    return new ItemVflRoundBinding((ConstraintLayout) rootView, roundNumber);
  }
}
