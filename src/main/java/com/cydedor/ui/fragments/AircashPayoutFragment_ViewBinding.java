/*
 * Connects AircashPayoutFragment's annotated fields and submit handler to views in an inflated
 * layout. The constructor looks up each view by id, stores it in the fragment and wires the submit
 * click; unbind reverses this and may be called once.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class AircashPayoutFragment_ViewBinding implements Unbinder {
  private AircashPayoutFragment target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View submitButton;

  @UiThread
  public AircashPayoutFragment_ViewBinding(final AircashPayoutFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone'", EditText.class);
    target.phoneHolder = Utils.findRequiredViewAsType(source, R.id.phone_holder, "field 'phoneHolder'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitButton = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AircashPayoutFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds the released layout.
    target.paymentInfo = null;
    target.icon = null;
    target.amount = null;
    target.amountHolder = null;
    target.phone = null;
    target.phoneHolder = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
