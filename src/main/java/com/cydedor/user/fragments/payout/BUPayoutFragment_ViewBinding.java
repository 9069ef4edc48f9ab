/*
 * Binds BUPayoutFragment's drop-down text, unit list and amount field from its inflated layout and
 * routes two clicks to clickOnDropdown and payoutContinue. unbind reverses every binding and may
 * run only once. The Utils lookups throw when a view id is missing, naming the field or method in
 * the message.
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

import com.cydedor.R;

public class BUPayoutFragment_ViewBinding implements Unbinder {
  private BUPayoutFragment target;

  private View view2131296388;

  private View view2131296908;

  @UiThread
  public BUPayoutFragment_ViewBinding(final BUPayoutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bu_dropdown, "field 'bu_dropdown' and method 'clickOnDropdown'");
    target.bu_dropdown = Utils.castView(view, R.id.bu_dropdown, "field 'bu_dropdown'", TextView.class);
    // Kept so unbind can remove the click listener from this exact view.
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnDropdown();
      }
    });
    target.units = Utils.findRequiredViewAsType(source, R.id.unitsList, "field 'units'", IndexableListView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.payoutAmount, "field 'amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.payout_continue, "method 'payoutContinue'");
    // Kept for the same reason, for the continue button.
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoutContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BUPayoutFragment target = this.target;
    // A second unbind fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bu_dropdown = null;
    target.units = null;
    target.amount = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // captured target.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}
