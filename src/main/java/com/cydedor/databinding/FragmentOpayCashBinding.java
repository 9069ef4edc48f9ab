/*
 * Gives typed access to a payment form layout that pairs an amount field and an email field, each
 * with an input holder, with tax and info text views, a tax section container, an icon and a
 * submit button. Both inflate overloads end in bind. bind looks up the children in declaration
 * order and builds the instance through the private constructor only when every lookup succeeds.
 * The container field is the exception: it is not looked up at all but is the root view itself, so
 * container and getRoot return one object.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentOpayCashBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final TextView amountTax;

  /**
   * Refers to the same ScrollView as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailHolder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView neto;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final LinearLayout romaniaTaxIn;

  @NonNull
  public final TextView romaniaTaxInfo;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tax;

  private FragmentOpayCashBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull TextView amountTax,
      @NonNull ScrollView container, @NonNull EditText email, @NonNull TextInputLayout emailHolder,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView neto,
      @NonNull TextView paymentInfo, @NonNull LinearLayout romaniaTaxIn,
      @NonNull TextView romaniaTaxInfo, @NonNull Button submit, @NonNull TextView tax) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.amountTax = amountTax;
    this.container = container;
    this.email = email;
    this.emailHolder = emailHolder;
    this.icon = icon;
    this.info = info;
    this.neto = neto;
    this.paymentInfo = paymentInfo;
    this.romaniaTaxIn = romaniaTaxIn;
    this.romaniaTaxInfo = romaniaTaxInfo;
    this.submit = submit;
    this.tax = tax;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the layout parameters here; attachment happens below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_opay_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpayCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      id = R.id.amount_tax;
      TextView amountTax = ViewBindings.findChildViewById(rootView, id);
      if (amountTax == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up. The cast runs after
      // the first three lookups. If the amount field is missing from a layout whose root is not a
      // ScrollView, the missing-id exception is thrown before the ClassCastException here can
      // occur.
      ScrollView container = (ScrollView) rootView;

      id = R.id.email;
      // Like the other lookups, this searches only beneath the root; the root view is never a
      // candidate match.
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_holder;
      TextInputLayout emailHolder = ViewBindings.findChildViewById(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.neto;
      TextView neto = ViewBindings.findChildViewById(rootView, id);
      if (neto == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.romania_tax_in;
      LinearLayout romaniaTaxIn = ViewBindings.findChildViewById(rootView, id);
      if (romaniaTaxIn == null) {
        break missingId;
      }

      id = R.id.romania_tax_info;
      TextView romaniaTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (romaniaTaxInfo == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      // The first two arguments are the same object, since container was cast from rootView above.
      return new FragmentOpayCashBinding((ScrollView) rootView, amount, amountHolder, amountTax,
          container, email, emailHolder, icon, info, neto, paymentInfo, romaniaTaxIn,
          romaniaTaxInfo, submit, tax);
    }
    // This is reached only by a break, so id names the first absent view. getResourceName expands
    // it to a package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
