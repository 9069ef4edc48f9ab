/*
 * Holds the inflated item_ticket_payment_virtual layout, whose root ConstraintLayout doubles as
 * bottomPaymentInfo. Callers either inflate, which creates the view and then delegates to bind, or
 * call bind on an existing view; bind is the only path to the private constructor.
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

public final class ItemTicketPaymentVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind passes rootView for both arguments, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout bottomPaymentInfo;

  private ItemTicketPaymentVirtualBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTicketPaymentVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPaymentVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the new layout root; parent is used only for
    // layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.item_ticket_payment_virtual, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPaymentVirtualBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here instead of a missing-view error.
    ConstraintLayout bottomPaymentInfo = (ConstraintLayout) rootView;

    return new ItemTicketPaymentVirtualBinding((ConstraintLayout) rootView, bottomPaymentInfo);
  }
}
