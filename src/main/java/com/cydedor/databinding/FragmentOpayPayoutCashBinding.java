/*
 * Gives typed access to the views of the fragment_opay_payout_cash layout: amount and phone
 * inputs, tax and net texts, the Romania tax block and the submit button. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and only
 * then calls the private constructor, so a returned binding never holds a null view. If any child
 * is absent, bind throws a NullPointerException that names the first missing id. bind also accepts
 * a tree that was inflated elsewhere, as long as it comes from this layout.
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

public final class FragmentOpayPayoutCashBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores this same object again as container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final TextView amountTax;

  /**
   * Never looked up by id: bind assigns the root view itself here, so container and getRoot()
   * return one ScrollView.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView neto;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout romaniaTaxIn;

  @NonNull
  public final TextView romaniaTaxInfo;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tax;

  private FragmentOpayPayoutCashBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull TextView amountTax,
      @NonNull ScrollView container, @NonNull ImageView icon, @NonNull TextView info,
      @NonNull TextView neto, @NonNull TextView paymentInfo, @NonNull EditText phone,
      @NonNull LinearLayout romaniaTaxIn, @NonNull TextView romaniaTaxInfo, @NonNull Button submit,
      @NonNull TextView tax) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.amountTax = amountTax;
    this.container = container;
    this.icon = icon;
    this.info = info;
    this.neto = neto;
    this.paymentInfo = paymentInfo;
    this.phone = phone;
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
  public static FragmentOpayPayoutCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpayPayoutCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself; a non-null
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_opay_payout_cash, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpayPayoutCashBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so on a break it names the view that failed. If both
      // icon and tax are absent, icon is checked first and is the one reported.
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

      // The root becomes container with no lookup and id is left as it was, so container can never
      // be the reported missing view.
      ScrollView container = (ScrollView) rootView;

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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      return new FragmentOpayPayoutCashBinding((ScrollView) rootView, amount, amountHolder,
          amountTax, container, icon, info, neto, paymentInfo, phone, romaniaTaxIn, romaniaTaxInfo,
          submit, tax);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
