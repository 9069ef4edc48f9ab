/*
 * Wraps the inflated item_ticket_payment_lotto_betting layout in a typed holder. Its one view
 * reference, bottomPaymentInfo, is the root ConstraintLayout itself. Both inflate overloads end in
 * bind, which rejects a null root, casts it and builds the instance through the private
 * constructor.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class ItemTicketPaymentLottoBettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the single root view for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout bottomPaymentInfo;

  private ItemTicketPaymentLottoBettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPaymentInfo) {
    this.rootView = rootView;
    this.bottomPaymentInfo = bottomPaymentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPaymentLottoBettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPaymentLottoBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than parent, while a non-null
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_ticket_payment_lotto_betting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPaymentLottoBettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a ConstraintLayout fails here with
    // ClassCastException.
    ConstraintLayout bottomPaymentInfo = (ConstraintLayout) rootView;

    return new ItemTicketPaymentLottoBettingBinding((ConstraintLayout) rootView,
        bottomPaymentInfo);
  }
}
