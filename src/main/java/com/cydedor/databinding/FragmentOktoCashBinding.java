/*
 * Gives typed access to a payment form layout made of an amount field and holder, an amount
 * spinner, tax and info text views, a tax section container, an icon and a submit button. Both
 * inflate overloads end in bind. bind looks up twelve children in declaration order and passes
 * them, with the root, to the private constructor. A missing child stops the lookup at once and
 * raises an exception that names that child's id, so no partially filled binding is ever returned.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentOktoCashBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final TextView amountTax;

  /**
   * A spinner distinct from the amount text field; both are required, so a layout without either
   * fails bind.
   */
  @NonNull
  public final AppCompatSpinner amounts;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView neto;

  @NonNull
  public final TextView paymentInfo;

  /**
   * A LinearLayout rather than a TextView, unlike its neighbouring tax fields; bind requires the
   * view under this id to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout romaniaTaxIn;

  @NonNull
  public final TextView romaniaTaxInfo;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tax;

  private FragmentOktoCashBinding(@NonNull NestedScrollView rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull TextView amountTax,
      @NonNull AppCompatSpinner amounts, @NonNull ImageView icon, @NonNull TextView info,
      @NonNull TextView neto, @NonNull TextView paymentInfo, @NonNull LinearLayout romaniaTaxIn,
      @NonNull TextView romaniaTaxInfo, @NonNull Button submit, @NonNull TextView tax) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.amountTax = amountTax;
    this.amounts = amounts;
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOktoCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOktoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the parent's layout parameters still apply.
    // The optional attach below calls addView on the parent, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_okto_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOktoCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      // findChildViewById walks the root's children and their subtrees; the root itself is never
      // matched, so each id here must belong to a nested view.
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

      id = R.id.amounts;
      AppCompatSpinner amounts = ViewBindings.findChildViewById(rootView, id);
      if (amounts == null) {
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

      // The root must be a NestedScrollView from androidx, not the platform ScrollView, or this
      // cast throws. For example, a layout missing both neto and tax gets through amount, icon and
      // info, then stops at neto, and the message below names neto only.
      return new FragmentOktoCashBinding((NestedScrollView) rootView, amount, amountHolder,
          amountTax, amounts, icon, info, neto, paymentInfo, romaniaTaxIn, romaniaTaxInfo, submit,
          tax);
    }
    // The id still holds the value set just before the failed lookup, so getResourceName yields
    // that view's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
