/*
 * Binds IPSFragment's four view fields by id from source and routes clicks on the submit view to
 * submit. unbind nulls the fields, removes the listener, and throws if the bindings are already
 * cleared.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class IPSFragment_ViewBinding implements Unbinder {
  private IPSFragment target;

  private View view7f0b07e0;

  public IPSFragment_ViewBinding(final IPSFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view has another class, and names the field
    // in its message.
    target.amountInputField = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountInputField'", EditText.class);
    target.amountInputLayout = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountInputLayout'", TextInputLayout.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    // One lookup serves both the submit field, cast to Button, and the click listener.
    // view7f0b07e0 keeps the view so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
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
    IPSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountInputField = null;
    target.amountInputLayout = null;
    target.paymentInfo = null;
    target.submit = null;

    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
  }
}
