/*
 * Binds SkrillPayoutFragment's confirm button and both input fields to the layout and routes
 * confirm clicks to payoutContinue; unbind clears those fields and detaches the listener.
 */
package com.cydedor.user.fragments.payout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class SkrillPayoutFragment_ViewBinding implements Unbinder {
  private SkrillPayoutFragment target;

  private View view2131296908;

  @UiThread
  public SkrillPayoutFragment_ViewBinding(final SkrillPayoutFragment target, View source) {
    this.target = target;

    View view;
    // One view serves as both the cont field and the click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, com.cydedor.R.id.skrill_confirm, "field 'cont' and method 'payoutContinue'");
    target.cont = Utils.castView(view, com.cydedor.R.id.skrill_confirm, "field 'cont'", TextView.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoutContinue();
      }
    });
    // The email field here is resolved from the R class imported at the top of this file, while
    // the other ids come from com.cydedor.R.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, com.cydedor.R.id.amount_edit, "field 'amount'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SkrillPayoutFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cont = null;
    target.email = null;
    target.amount = null;

    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}
