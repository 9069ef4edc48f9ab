/*
 * Connects the fragment's fields and its submit click to views inside a given root view, and
 * undoes that in unbind. The constructor looks up each id, requiring it to exist and to have the
 * expected type, and routes button clicks through a debouncing listener to submit. unbind clears
 * the fields and the listener and may succeed once.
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

public class BosnaBankTransferFragment_ViewBinding implements Unbinder {
  private BosnaBankTransferFragment target;

  private View view7f0b07e0;

  public BosnaBankTransferFragment_ViewBinding(final BosnaBankTransferFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type fails immediately, with the quoted field name in the
    // message.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'info'", TextView.class);
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    // The button is kept so unbind can remove its listener later.
    view7f0b07e0 = view;
    // A debouncing listener drops rapid repeat clicks, so a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    BosnaBankTransferFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.info = null;
    target.amountHolder = null;

    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
  }
}
