/*
 * Wires the three buttons of a TicketTypeDialog layout to its payInWebTicket, payInFastTicket and
 * close methods, keeping each button so unbind can detach its listener and release both dialog and
 * views.
 */
package com.cydedor.sport.fragments.ticketpreview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class TicketTypeDialog_ViewBinding implements Unbinder {
  private TicketTypeDialog target;

  private View payInWebTicketView;

  private View payInFastTicketView;

  private View closeView;

  @UiThread
  public TicketTypeDialog_ViewBinding(TicketTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payInWebTicket, "method 'payInWebTicket'");
    payInWebTicketView = view;
    // DebouncingOnClickListener drops clicks that come in too quickly after another one, so a fast
    // double tap reaches payInWebTicket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payInWebTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.payInFastTicket, "method 'payInFastTicket'");
    payInFastTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payInFastTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the first cleared target; the stored views are needed to
    // remove listeners that still capture the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    payInWebTicketView.setOnClickListener(null);
    payInWebTicketView = null;
    payInFastTicketView.setOnClickListener(null);
    payInFastTicketView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
