/*
 * Wraps the inflated item_ticket_payment_sport_betting layout so callers get its root
 * ConstraintLayout, also published as bottomPaymentInfo. The inflate overloads always pass the new
 * view through bind, and the private constructor is reached only from there.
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

public final class ItemTicketPaymentSportBettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView: bind casts the one root view and hands it in twice.
   */
  @NonNull
  public final ConstraintLayout bottomPaymentInfo;

  private ItemTicketPaymentSportBettingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTicketPaymentSportBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPaymentSportBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root, not parent; attaching, if asked for,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.item_ticket_payment_sport_betting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPaymentSportBettingBinding bind(@NonNull View rootView) {
    // Gives an early NullPointerException named rootView before the casts below are attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is taken as the payment info view with no id search, so the layout root must be a
    // ConstraintLayout or the cast throws.
    ConstraintLayout bottomPaymentInfo = (ConstraintLayout) rootView;

    return new ItemTicketPaymentSportBettingBinding((ConstraintLayout) rootView, bottomPaymentInfo);
  }
}
