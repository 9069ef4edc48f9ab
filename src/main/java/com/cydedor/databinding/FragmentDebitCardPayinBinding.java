/*
 * Binds the fragment_debit_card_payin layout. inflate creates the view tree and hands its root to
 * bind, which looks up seven required children by id in a fixed order and builds the binding from
 * them. A missing child stops bind at that id and raises a NullPointerException naming it.
 * Otherwise the LinearLayout root and the children stay in final fields for the binding's
 * lifetime.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class FragmentDebitCardPayinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptTerms;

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

  @NonNull
  public final TextView terms;

  private FragmentDebitCardPayinBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptTerms, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull ImageView icon,
      @NonNull TextView paymentInfo, @NonNull Button submit, @NonNull TextView terms) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.icon = icon;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, which leaves the returned
   * root detached.
   */
  @NonNull
  public static FragmentDebitCardPayinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitCardPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater returns the layout root that bind needs; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_debit_card_payin, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardPayinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first null result breaks out with id still set to
    // that view's id. For example, a layout lacking only terms passes six checks and fails on
    // R.id.terms.
    missingId: {
      id = R.id.accept_terms;
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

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

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has another
      // type.
      return new FragmentDebitCardPayinBinding((LinearLayout) rootView, acceptTerms, amount,
          amountHolder, icon, paymentInfo, submit, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
