/*
 * Binds the item_account_voucher layout, a LinearLayout root holding three TextViews. Either
 * inflate call creates the tree and forwards it to bind. bind finds the three views in a fixed
 * order and stores them in the final fields. A missing view aborts with a NullPointerException
 * naming its id, so a returned binding has all three set.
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

public final class ItemAccountVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusValue;

  @NonNull
  public final TextView expireValue;

  @NonNull
  public final TextView statusValue;

  private ItemAccountVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusValue,
      @NonNull TextView expireValue, @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.bonusValue = bonusValue;
    this.expireValue = expireValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_voucher, parent, false);
    // Attaches by hand after inflating with false; passing true with a null parent fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    // Order matters only for the error: the first missing id among bonus_value, expire_value and
    // status_value is the one reported. For example, with bonus_value present and expire_value
    // absent, the message names expire_value and status_value is never searched.
    missingId: {
      id = R.id.bonus_value;
      TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusValue == null) {
        break missingId;
      }

      id = R.id.expire_value;
      TextView expireValue = ViewBindings.findChildViewById(rootView, id);
      if (expireValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException.
      return new ItemAccountVoucherBinding((LinearLayout) rootView, bonusValue, expireValue,
          statusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
