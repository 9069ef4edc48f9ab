/*
 * Binds the item_ticket_payment layout, whose root is a ConstraintLayout exposed both through
 * getRoot and as bottomPaymentInfo. bind checks the root for null and casts it once for both
 * fields.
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

public final class ItemTicketPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout bottomPaymentInfo;

  private ItemTicketPaymentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTicketPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_ticket_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed root is not a ConstraintLayout.
    ConstraintLayout bottomPaymentInfo = (ConstraintLayout) rootView;

    return new ItemTicketPaymentBinding((ConstraintLayout) rootView, bottomPaymentInfo);
  }
}
