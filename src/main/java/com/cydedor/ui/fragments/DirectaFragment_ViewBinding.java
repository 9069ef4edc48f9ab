/*
 * Attaches DirectaFragment's five view fields to views looked up by id in source and makes clicks
 * on the submit view call the fragment's submit. unbind nulls those fields, detaches the listener,
 * and throws if called a second time.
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

public class DirectaFragment_ViewBinding implements Unbinder {
  private DirectaFragment target;

  private View view7f0b07e0;

  public DirectaFragment_ViewBinding(final DirectaFragment target, View source) {
    this.target = target;

    View view;
    // container is kept as a plain View, so no cast is needed. The other lookups throw if the view
    // has another class.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    // The submit view is cast to TextView to match the fragment's field type, and the same view
    // object receives the click listener.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0b07e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DirectaFragment target = this.target;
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
