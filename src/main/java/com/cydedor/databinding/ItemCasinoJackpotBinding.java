/*
 * Binds the item_casino_jackpot layout, a ConstraintLayout with currency, name and value
 * TextViews. inflate builds the view and passes it to bind. bind finds the three children by id in
 * that order and constructs the instance through the private constructor. A missing child makes
 * bind throw with that child's resource name rather than return a partly filled binding.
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

public final class ItemCasinoJackpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private ItemCasinoJackpotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currency,
      @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.currency = currency;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_casino_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoJackpotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If currency and name exist but value does not, the block
    // exits with id equal to R.id.value.
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemCasinoJackpotBinding((ConstraintLayout) rootView, currency, name, value);
    }
    // The message gives the missing view's resource name instead of its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
