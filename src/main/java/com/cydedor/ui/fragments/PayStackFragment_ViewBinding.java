/*
 * Connects PayStackFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type, stores it in the fragment, and installs click listeners that call
 * submit, enableNewValue, enableOldValue and openBanksList. The four clickable views are kept so
 * unbind can remove their listeners. unbind nulls every bound field and the target, and a second
 * call throws IllegalStateException. progressBar is not set here; the fragment finds it in the
 * activity itself.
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

public class PayStackFragment_ViewBinding implements Unbinder {
  private PayStackFragment target;

  private View submitClickView;

  private View useNewClickView;

  private View useOldClickView;

  private View banksClickView;

  public PayStackFragment_ViewBinding(PayStackFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source; the description string names the
    // field in that error.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.accountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'accountHolder'", TextInputLayout.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView fails, naming the field, if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.oldAccount = Utils.findRequiredView(source, R.id.saved_account, "field 'oldAccount'");
    target.newAccount = Utils.findRequiredView(source, R.id.new_account, "field 'newAccount'");
    view = Utils.findRequiredView(source, R.id.use_new, "field 'useNew' and method 'enableNewValue'");
    target.useNew = Utils.castView(view, R.id.use_new, "field 'useNew'", TextView.class);
    useNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableNewValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.use_old, "field 'useOld' and method 'enableOldValue'");
    target.useOld = Utils.castView(view, R.id.use_old, "field 'useOld'", TextView.class);
    useOldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableOldValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.banks, "field 'banksList' and method 'openBanksList'");
    target.banksList = Utils.castView(view, R.id.banks, "field 'banksList'", TextView.class);
    banksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBanksList();
      }
    });
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankAccountWrapper = Utils.findRequiredViewAsType(source, R.id.bank_account_wrapper, "field 'bankAccountWrapper'", TextInputLayout.class);
    target.newAccountNumber = Utils.findRequiredViewAsType(source, R.id.new_account_number, "field 'newAccountNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    PayStackFragment target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.amount = null;
    target.accountHolder = null;
    target.paymentInfo = null;
    target.submit = null;
    target.oldAccount = null;
    target.newAccount = null;
    target.useNew = null;
    target.useOld = null;
    target.banksList = null;
    target.account = null;
    target.bankName = null;
    target.bankAccountWrapper = null;
    target.newAccountNumber = null;

    // Each listener captures the fragment, so removing it along with the stored view releases the
    // fragment from these views.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    useNewClickView.setOnClickListener(null);
    useNewClickView = null;
    useOldClickView.setOnClickListener(null);
    useOldClickView = null;
    banksClickView.setOnClickListener(null);
    banksClickView = null;
  }
}
