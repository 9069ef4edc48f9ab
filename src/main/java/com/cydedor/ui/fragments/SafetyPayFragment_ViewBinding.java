/*
 * ButterKnife binding for the pay-in screen. The constructor finds and type-checks the container,
 * amount field, hint holder, info text and submit button, and stores each in the fragment. It also
 * routes clicks on the button to target.submit() through a debouncing listener. unbind nulls those
 * fields and removes the click listener. It may run only once and throws IllegalStateException on
 * a second call.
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

public class SafetyPayFragment_ViewBinding implements Unbinder {
  private SafetyPayFragment target;

  /**
   * The submit view is kept so that unbind can detach its listener.
   */
  private View view7f0b07e0;

  public SafetyPayFragment_ViewBinding(final SafetyPayFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    // The same view is both the submit field and the click target. castView throws if it is not a
    // TextView.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0b07e0 = view;
    // The debouncing listener ignores repeat taps in quick succession, so one tap sends one
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    SafetyPayFragment target = this.target;
    // target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.amount = null;
    target.amountHolder = null;
    target.paymentInfo = null;
    target.submit = null;

    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
  }
}
