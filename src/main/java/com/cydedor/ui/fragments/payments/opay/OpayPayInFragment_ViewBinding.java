/*
 * Looks up the eight views that OpayPayInFragment marks with @BindView in the inflated layout and
 * assigns them to its fields, then clears them again on unbind. Each lookup throws if the id is
 * missing or the view has the wrong type, and the message names the field.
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

public class OpayPayInFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null means unbind has already run.
   */
  private OpayPayInFragment target;

  @UiThread
  public OpayPayInFragment_ViewBinding(OpayPayInFragment target, View source) {
    this.target = target;

    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // Fetched without a cast because the field is a plain View.
    target.romaniaView = Utils.findRequiredView(source, R.id.romania_tax_in, "field 'romaniaView'");
    target.brutoAmount = Utils.findRequiredViewAsType(source, R.id.amount_tax, "field 'brutoAmount'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.neto = Utils.findRequiredViewAsType(source, R.id.neto, "field 'neto'", TextView.class);
    target.taxInfo = Utils.findRequiredViewAsType(source, R.id.romania_tax_info, "field 'taxInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpayPayInFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.paymentInfo = null;
    target.submit = null;
    target.romaniaView = null;
    target.brutoAmount = null;
    target.tax = null;
    target.neto = null;
    target.taxInfo = null;
  }
}
