/*
 * Butter Knife binding that assigns six views of the payment layout to the fragment's fields and
 * connects the submit button to TrustlyPayinFragment.submit through a debouncing listener. The
 * button is kept in its own field so that unbind can remove the listener. unbind then clears every
 * field and throws if it is called again.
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

public class TrustlyPayinFragment_ViewBinding implements Unbinder {
  private TrustlyPayinFragment target;

  /**
   * Holds the submit button only so that unbind can detach its click listener, because the
   * fragment has no field for it.
   */
  private View view7f0b07e0;

  public TrustlyPayinFragment_ViewBinding(final TrustlyPayinFragment target, View source) {
    this.target = target;

    View view;
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    // container is looked up without a type, since the fragment only needs it as a plain View to
    // anchor snackbars.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.minPayinAmount = Utils.findRequiredViewAsType(source, R.id.minimum_payin_amount, "field 'minPayinAmount'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f0b07e0 = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it, so a quick
    // double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    TrustlyPayinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.amountHolder = null;
    target.container = null;
    target.minPayinAmount = null;
    target.info = null;
    target.paymentInfo = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer holds the fragment.
    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
  }
}
