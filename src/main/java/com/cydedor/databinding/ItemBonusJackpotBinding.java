/*
 * Binds the item_bonus_jackpot layout, a LinearLayout root with three TextView children, so
 * callers can set the expiration label, value and index directly. inflate creates the view tree
 * and delegates to bind. bind checks the three children in order and throws if one is absent. The
 * private constructor is reached only through bind, so every instance has all three views present.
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

public final class ItemBonusJackpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusExpirationLabel;

  @NonNull
  public final TextView bonusValue;

  @NonNull
  public final TextView index;

  private ItemBonusJackpotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusExpirationLabel, @NonNull TextView bonusValue,
      @NonNull TextView index) {
    this.rootView = rootView;
    this.bonusExpirationLabel = bonusExpirationLabel;
    this.bonusValue = bonusValue;
    this.index = index;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusJackpotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the first child that could not be found; for instance R.id.bonus_value
    // when bonus_expiration_label exists but bonus_value does not. The message below reports it by
    // name.
    missingId: {
      id = R.id.bonus_expiration_label;
      TextView bonusExpirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusExpirationLabel == null) {
        break missingId;
      }

      id = R.id.bonus_value;
      TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusValue == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is any other
      // type.
      return new ItemBonusJackpotBinding((LinearLayout) rootView, bonusExpirationLabel, bonusValue,
          index);
    }
    // getResourceName turns the int id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
