/*
 * Connects PayoutFragment to its inflated layout. The constructor resolves each required view id
 * into the fragment's fields and wires five buttons to the fragment's click handlers. It keeps
 * each button in a field so that unbind can detach its listener. unbind then clears every field
 * and must be called at most once.
 */
package com.cydedor.user.fragments.payout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class PayoutFragment_ViewBinding implements Unbinder {
  private PayoutFragment target;

  private View view2131296867;

  private View view2131296782;

  private View view2131296863;

  private View view2131296869;

  private View view2131296865;

  @UiThread
  public PayoutFragment_ViewBinding(final PayoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view has another type.
    target.skrll_header = Utils.findRequiredViewAsType(source, R.id.skrill_cont, "field 'skrll_header'", TextView.class);
    target.skrill_layout = Utils.findRequiredViewAsType(source, R.id.skrill_payout_layout, "field 'skrill_layout'", LinearLayout.class);
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_payout_layout, "field 'bank_layout'", LinearLayout.class);
    target.trustlyLayout = Utils.findRequiredViewAsType(source, R.id.trustly_payout_layout, "field 'trustlyLayout'", LinearLayout.class);
    target.bankHeader = Utils.findRequiredViewAsType(source, R.id.textPayoutInBank, "field 'bankHeader'", TextView.class);
    target.trustlyHeader = Utils.findRequiredViewAsType(source, R.id.text_trustly_payout, "field 'trustlyHeader'", TextView.class);
    target.mpesaHeader = Utils.findRequiredViewAsType(source, R.id.text_mpesa_payout_header, "field 'mpesaHeader'", TextView.class);
    // mpesaLayout is declared as a plain View, so no type cast is requested.
    target.mpesaLayout = Utils.findRequiredView(source, R.id.mpesa_payout_layout, "field 'mpesaLayout'");
    view = Utils.findRequiredView(source, R.id.sum_continue, "method 'payoutOnSum'");
    view2131296867 = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession before forwarding
    // to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoutOnSum();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMpesaSum, "method 'payoutMpesa'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoutMpesa();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_continue, "method 'payoutInBank'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoutInBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.trustly_continu, "method 'startTrustlyPayout'");
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTrustlyPayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.skrill_continue, "method 'payoutOnSkrill'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoutOnSkrill();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PayoutFragment target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skrll_header = null;
    target.skrill_layout = null;
    target.bank_layout = null;
    target.trustlyLayout = null;
    target.bankHeader = null;
    target.trustlyHeader = null;
    target.mpesaHeader = null;
    target.mpesaLayout = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are now
    // null.
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
  }
}
