/*
 * Looks up the nine views OpayPayOutFragment marks with @BindView, including the phone field, and
 * assigns them to the fragment, then sets them back to null on unbind. Every lookup throws if its
 * id is missing or the view has the wrong type, naming the field in the message.
 */
package com.cydedor.ui.fragments.payments.opay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class OpayPayOutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null means unbind has already run.
   */
  private OpayPayOutFragment target;

  @UiThread
  public OpayPayOutFragment_ViewBinding(OpayPayOutFragment target, View source) {
    this.target = target;

    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    // The phone field appears only on the payout screen.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // No cast is needed because the field is declared as a plain View.
    target.romaniaView = Utils.findRequiredView(source, R.id.romania_tax_in, "field 'romaniaView'");
    target.brutoAmount = Utils.findRequiredViewAsType(source, R.id.amount_tax, "field 'brutoAmount'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.neto = Utils.findRequiredViewAsType(source, R.id.neto, "field 'neto'", TextView.class);
    target.taxInfo = Utils.findRequiredViewAsType(source, R.id.romania_tax_info, "field 'taxInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpayPayOutFragment target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.phone = null;
    target.paymentInfo = null;
    target.submit = null;
    target.romaniaView = null;
    target.brutoAmount = null;
    target.tax = null;
    target.neto = null;
    target.taxInfo = null;
  }
}
