/*
 * Binds the views of the fragment_customer_wallet layout into one object, so callers reach each
 * widget through a typed final field instead of repeated lookups. Either inflate overload creates
 * the layout and passes its root to bind. bind finds every required child by id, stops at the
 * first one that is absent and throws; otherwise it calls the private constructor with all of
 * them. Nothing is looked up again after construction, so the fields keep pointing at the views
 * that were present when bind ran.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentCustomerWalletBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the given root to
   * NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final TextView netExplanation;

  @NonNull
  public final TextView netLabel;

  @NonNull
  public final AppCompatSpinner networkType;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final Button submit;

  @NonNull
  public final ConstraintLayout taxInfo;

  @NonNull
  public final TextView whtAmount;

  @NonNull
  public final TextView whtExplanation;

  @NonNull
  public final TextView whtLabel;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentCustomerWalletBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText amount, @NonNull TextInputLayout amountHolder, @NonNull ImageView icon,
      @NonNull TextView netAmount, @NonNull TextView netExplanation, @NonNull TextView netLabel,
      @NonNull AppCompatSpinner networkType, @NonNull TextView paymentInfo, @NonNull Button submit,
      @NonNull ConstraintLayout taxInfo, @NonNull TextView whtAmount,
      @NonNull TextView whtExplanation, @NonNull TextView whtLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.icon = icon;
    this.netAmount = netAmount;
    this.netExplanation = netExplanation;
    this.netLabel = netLabel;
    this.networkType = networkType;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
    this.taxInfo = taxInfo;
    this.whtAmount = whtAmount;
    this.whtExplanation = whtExplanation;
    this.whtLabel = whtLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentCustomerWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the inflater returns the inflated root itself, which bind
    // needs; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_customer_wallet, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerWalletBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first required view
    // that was not found.
    int id;
    // Each lookup that returns null breaks out of this block to the error path, and the only other
    // way out is the return at its end. For example, if amount and amount_holder are found but
    // icon is not, id is R.id.icon when the break runs, and the exception names that resource.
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

      id = R.id.net_amount;
      TextView netAmount = ViewBindings.findChildViewById(rootView, id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.net_explanation;
      TextView netExplanation = ViewBindings.findChildViewById(rootView, id);
      if (netExplanation == null) {
        break missingId;
      }

      id = R.id.net_label;
      TextView netLabel = ViewBindings.findChildViewById(rootView, id);
      if (netLabel == null) {
        break missingId;
      }

      id = R.id.network_type;
      AppCompatSpinner networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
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

      id = R.id.tax_info;
      ConstraintLayout taxInfo = ViewBindings.findChildViewById(rootView, id);
      if (taxInfo == null) {
        break missingId;
      }

      id = R.id.wht_amount;
      TextView whtAmount = ViewBindings.findChildViewById(rootView, id);
      if (whtAmount == null) {
        break missingId;
      }

      id = R.id.wht_explanation;
      TextView whtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (whtExplanation == null) {
        break missingId;
      }

      id = R.id.wht_label;
      TextView whtLabel = ViewBindings.findChildViewById(rootView, id);
      if (whtLabel == null) {
        break missingId;
      }

      // The cast expects the root to be a NestedScrollView; any other view type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentCustomerWalletBinding((NestedScrollView) rootView, amount, amountHolder,
          icon, netAmount, netExplanation, netLabel, networkType, paymentInfo, submit, taxInfo,
          whtAmount, whtExplanation, whtLabel);
    }
    // Turns the numeric id into its resource name for the message; the exception propagates out of
    // bind and both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
