/*
 * Binds the fragment_safecharge layout to twelve typed fields. Eleven of them are found by id
 * under the root, and container is the root ScrollView itself. inflate builds the tree and hands
 * it to bind, which checks each lookup in order, throws on the first missing id, and otherwise
 * builds the binding through the private constructor. Each field is final and non-null once an
 * instance exists.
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

public final class FragmentSafechargeBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it to whatever hosts the fragment.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final TextView amountTax;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView minimumPayinAmount;

  @NonNull
  public final TextView neto;

  @NonNull
  public final TextView paymentInfo;

  /**
   * Typed as a LinearLayout, unlike the text fields around it, so the view with this id must be a
   * LinearLayout or bind fails.
   */
  @NonNull
  public final LinearLayout romaniaTaxIn;

  @NonNull
  public final TextView romaniaTaxInfo;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tax;

  /**
   * Private, so the only way to get an instance is through inflate or bind, after every view has
   * passed its null check.
   */
  private FragmentSafechargeBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull TextView amountTax,
      @NonNull ScrollView container, @NonNull ImageView icon,
      @NonNull TextView minimumPayinAmount, @NonNull TextView neto, @NonNull TextView paymentInfo,
      @NonNull LinearLayout romaniaTaxIn, @NonNull TextView romaniaTaxInfo,
      @NonNull Button submit, @NonNull TextView tax) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.amountTax = amountTax;
    this.container = container;
    this.icon = icon;
    this.minimumPayinAmount = minimumPayinAmount;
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

  /**
   * Shorthand for inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentSafechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params; attaching happens in
    // the next step. Calling with attachToParent true and a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_safecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is written before its lookup, so on a break id names exactly the view that was
    // missing. For example, if everything up to neto exists but payment_info does not, the
    // exception reports payment_info.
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

      // Taken from the root by cast rather than by lookup. A root that is not a ScrollView throws
      // ClassCastException here.
      ScrollView container = (ScrollView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.minimum_payin_amount;
      TextView minimumPayinAmount = ViewBindings.findChildViewById(rootView, id);
      if (minimumPayinAmount == null) {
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
      // findChildViewById is generic, so a view whose id matches but whose class is not
      // LinearLayout throws ClassCastException at this assignment instead of breaking out.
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

      // Last lookup; only when it succeeds does the return below run.
      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      return new FragmentSafechargeBinding((ScrollView) rootView, amount, amountHolder, amountTax,
          container, icon, minimumPayinAmount, neto, paymentInfo, romaniaTaxIn, romaniaTaxInfo,
          submit, tax);
    }
    // Only break statements lead here, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
