/*
 * Holds the views of the debit card pay-in layout: a LinearLayout root with an amount field, the
 * input layout around it, an icon, a payment info text and a submit button. Both inflate overloads
 * pass the inflated root to bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first one absent, so a returned binding has all five views.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentBosnaDebitCardPayinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final Button submit;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentBosnaDebitCardPayinBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amount, @NonNull TextInputLayout amountHolder, @NonNull ImageView icon,
      @NonNull TextView paymentInfo, @NonNull Button submit) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.icon = icon;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBosnaDebitCardPayinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBosnaDebitCardPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the check below, so bind gets
    // the layout's own root whatever attachToParent is.
    View root = inflater.inflate(R.layout.fragment_bosna_debit_card_payin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBosnaDebitCardPayinBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the message after a break names the view that failed. For
    // example, it names R.id.icon when amount and amount_holder were found but icon was not.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_holder;
      TextInputLayout amountHolder = ViewBindings.findChildViewById(rootView, id);
      if (amountHolder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when all five children were found.
      return new FragmentBosnaDebitCardPayinBinding((LinearLayout) rootView, amount, amountHolder,
          icon, paymentInfo, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
