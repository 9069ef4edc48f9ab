package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cydedor.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds PayUFragment's views and the submit click; unbind clears them again.
 */
public class PayUFragment_ViewBinding implements Unbinder {
  private PayUFragment target;

  private View viewSubmit;

  @UiThread
  public PayUFragment_ViewBinding(final PayUFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, and the message names the
    // field.
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a
    // double tap calls submit once.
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
    PayUFragment target = this.target;
    // A second unbind throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentInfo = null;
    target.amount = null;
    target.container = null;
    target.amountHolder = null;
    target.submit = null;

    // The listener is removed so the view no longer holds the fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
