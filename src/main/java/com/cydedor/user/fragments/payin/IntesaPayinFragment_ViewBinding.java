/*
 * ButterKnife binder that looks up each of IntesaPayinFragment's views by id and writes them into
 * its fields, then clears them in unbind. The constructor needs the inflated layout, which
 * ButterKnife.bind in onCreateView supplies, and unbind may be called only once per binding.
 */
package com.cydedor.user.fragments.payin;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class IntesaPayinFragment_ViewBinding implements Unbinder {
  private IntesaPayinFragment target;

  @UiThread
  public IntesaPayinFragment_ViewBinding(IntesaPayinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout change fails at bind time rather than later.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.payinContinue = Utils.findRequiredViewAsType(source, R.id.payin_continue, "field 'payinContinue'", TextView.class);
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms, "field 'acceptTerms'", CheckBox.class);
    target.acceptTermsMessage = Utils.findRequiredViewAsType(source, R.id.accept_terms_message, "field 'acceptTermsMessage'", TextView.class);
    target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TextView.class);
    target.acceptTermsLayout = Utils.findRequiredViewAsType(source, R.id.accept_terms_layout, "field 'acceptTermsLayout'", LinearLayout.class);
    target.inputPayinAmountMessage = Utils.findRequiredViewAsType(source, R.id.input_payin_amount_message, "field 'inputPayinAmountMessage'", TextView.class);
    target.verifiedByVisa = Utils.findRequiredViewAsType(source, R.id.verified_by_visa, "field 'verifiedByVisa'", ImageView.class);
    target.masterCard = Utils.findRequiredViewAsType(source, R.id.master_card, "field 'masterCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntesaPayinFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy; any later call
    // through them throws NullPointerException.
    target.amount = null;
    target.payinContinue = null;
    target.acceptTerms = null;
    target.acceptTermsMessage = null;
    target.terms = null;
    target.acceptTermsLayout = null;
    target.inputPayinAmountMessage = null;
    target.verifiedByVisa = null;
    target.masterCard = null;
  }
}
