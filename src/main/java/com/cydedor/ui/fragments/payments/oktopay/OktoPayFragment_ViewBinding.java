/*
 * Connects OktoPayFragment's view fields to the views of its inflated layout and can later clear
 * them. The constructor looks up each field by its resource id. unbind sets the same fields back
 * to null so the fragment no longer holds the views.
 */
package com.cydedor.ui.fragments.payments.oktopay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class OktoPayFragment_ViewBinding implements Unbinder {
  private OktoPayFragment target;

  @UiThread
  public OktoPayFragment_ViewBinding(OktoPayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type. The
    // quoted field name goes into that error message.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // romaniaView is declared as a plain View, so only its presence is checked, not its type.
    target.romaniaView = Utils.findRequiredView(source, R.id.romania_tax_in, "field 'romaniaView'");
    target.brutoAmount = Utils.findRequiredViewAsType(source, R.id.amount_tax, "field 'brutoAmount'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.neto = Utils.findRequiredViewAsType(source, R.id.neto, "field 'neto'", TextView.class);
    target.taxInfo = Utils.findRequiredViewAsType(source, R.id.romania_tax_info, "field 'taxInfo'", TextView.class);
    target.amounts = Utils.findRequiredViewAsType(source, R.id.amounts, "field 'amounts'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OktoPayFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.amountHolder = null;
    target.info = null;
    target.paymentInfo = null;
    target.submit = null;
    target.romaniaView = null;
    target.brutoAmount = null;
    target.tax = null;
    target.neto = null;
    target.taxInfo = null;
    target.amounts = null;
  }
}
