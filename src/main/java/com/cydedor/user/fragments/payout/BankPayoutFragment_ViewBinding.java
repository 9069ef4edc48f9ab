/*
 * Connects the fragment's layout views to its fields and click methods, and later disconnects
 * them. The constructor looks up each view by id and throws an exception naming the field or
 * method if a view is missing or of the wrong type. The three clickable views get listeners that
 * forward to submitData, changeAccount and addAccount, and are kept in fields so that unbind can
 * detach those listeners. unbind clears the fragment's view fields and the listeners, and works
 * only once.
 */
package com.cydedor.user.fragments.payout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class BankPayoutFragment_ViewBinding implements Unbinder {
  private BankPayoutFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131296895;

  private View view2131296443;

  private View view2131296310;

  @UiThread
  public BankPayoutFragment_ViewBinding(final BankPayoutFragment target, View source) {
    this.target = target;

    View view;
    target.amount = Utils.findRequiredViewAsType(source, R.id.bank_payout_amount, "field 'amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_payout_submit, "field 'submit' and method 'submitData'");
    target.submit = Utils.castView(view, R.id.bank_payout_submit, "field 'submit'", Button.class);
    view2131296895 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
    // submitData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.bankPayoutManual = Utils.findRequiredViewAsType(source, R.id.bank_payout_manual, "field 'bankPayoutManual'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_payout_change_account, "method 'changeAccount'");
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_payout_add_account, "method 'addAccount'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankPayoutFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.submit = null;
    target.bankPayoutManual = null;

    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
