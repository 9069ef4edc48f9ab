/*
 * ButterKnife binding for the pay-in/pay-out fragment. The constructor finds each view in the
 * inflated layout, checks its type and stores it in the fragment's fields. It also routes clicks
 * on the submit button to target.submit(). unbind nulls every bound field and detaches the click
 * listener so the views can be released. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class SafechargeFragment_ViewBinding implements Unbinder {
  private SafechargeFragment target;

  /**
   * The submit button is kept so that unbind can remove its listener.
   */
  private View view7f0b07e0;

  public SafechargeFragment_ViewBinding(final SafechargeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field name if the layout lacks the id or the view
    // has the wrong type.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.minimum_payin_amount, "field 'info'", TextView.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.romaniaView = Utils.findRequiredView(source, R.id.romania_tax_in, "field 'romaniaView'");
    target.brutoAmount = Utils.findRequiredViewAsType(source, R.id.amount_tax, "field 'brutoAmount'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.neto = Utils.findRequiredViewAsType(source, R.id.neto, "field 'neto'", TextView.class);
    target.taxInfo = Utils.findRequiredViewAsType(source, R.id.romania_tax_info, "field 'taxInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f0b07e0 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // leads to one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SafechargeFragment target = this.target;
    // Clearing target first makes this guard fire on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.container = null;
    target.amountHolder = null;
    target.info = null;
    target.paymentInfo = null;
    target.romaniaView = null;
    target.brutoAmount = null;
    target.tax = null;
    target.neto = null;
    target.taxInfo = null;

    // The listener holds the fragment, so detaching it drops that reference.
    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
  }
}
