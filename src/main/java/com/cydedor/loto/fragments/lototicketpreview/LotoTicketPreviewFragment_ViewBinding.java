/*
 * Connects a LotoTicketPreviewFragment to its inflated layout. The constructor looks up each
 * required view in source, casts it and assigns it to the matching fragment field, then wires the
 * clearTicket view to call the fragment's clearTicket. unbind reverses this by nulling those
 * fields and detaching the click listener, and it may succeed only once per binding.
 */
package com.cydedor.loto.fragments.lototicketpreview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class LotoTicketPreviewFragment_ViewBinding implements Unbinder {
  private LotoTicketPreviewFragment target;

  /**
   * Kept so unbind can remove the click listener set below, because the fragment holds no field
   * for this view.
   */
  private View clearTicketView;

  @UiThread
  public LotoTicketPreviewFragment_ViewBinding(final LotoTicketPreviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not the
    // requested class, and the quoted string names the field in that error.
    target.system_ticket = Utils.findRequiredViewAsType(source, R.id.system_ticket, "field 'system_ticket'", Button.class);
    target.regular_ticket = Utils.findRequiredViewAsType(source, R.id.regular_ticket, "field 'regular_ticket'", Button.class);
    target.combinations_list = Utils.findRequiredViewAsType(source, R.id.combinations_list, "field 'combinations_list'", GridView.class);
    target.pairs = Utils.findRequiredViewAsType(source, R.id.pairs, "field 'pairs'", TextView.class);
    target.combinations = Utils.findRequiredViewAsType(source, R.id.combinations, "field 'combinations'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    target.payin = Utils.findRequiredViewAsType(source, R.id.payin, "field 'payin'", TextView.class);
    target.mt = Utils.findRequiredViewAsType(source, R.id.mt, "field 'mt'", TextView.class);
    target.win = Utils.findRequiredViewAsType(source, R.id.win, "field 'win'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", TextView.class);
    target.win_plus_bonus = Utils.findRequiredViewAsType(source, R.id.win_plus_bonus, "field 'win_plus_bonus'", TextView.class);
    target.payin_amount = Utils.findRequiredViewAsType(source, R.id.payin_amount, "field 'payin_amount'", Button.class);
    // This id comes from the lucky6 resource class rather than common.R, so the inflated layout
    // must contain a view with that id.
    target.payout = Utils.findRequiredViewAsType(source, com.cydedor.lucky6.R.id.payout, "field 'payout'", TextView.class);
    target.multipleRoundsDialog = Utils.findRequiredViewAsType(source, R.id.multipleRoundsDialog, "field 'multipleRoundsDialog'", Button.class);
    target.payin_button = Utils.findRequiredViewAsType(source, R.id.payin_button, "field 'payin_button'", Button.class);
    target.systemChooser = Utils.findRequiredView(source, R.id.systemChooser, "field 'systemChooser'");
    View view = Utils.findRequiredView(source, R.id.clearTicket, "method 'clearTicket'");
    clearTicketView = view;
    // The debouncing listener makes taps that come too close together trigger clearTicket only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotoTicketPreviewFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of writing nulls into the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.system_ticket = null;
    target.regular_ticket = null;
    target.combinations_list = null;
    target.pairs = null;
    target.combinations = null;
    target.quota = null;
    target.payin = null;
    target.mt = null;
    target.win = null;
    target.bonus = null;
    target.win_plus_bonus = null;
    target.payin_amount = null;
    target.payout = null;
    target.multipleRoundsDialog = null;
    target.payin_button = null;
    target.systemChooser = null;

    // Detaching the listener stops the anonymous listener, which captures target, from keeping the
    // fragment reachable through the view.
    clearTicketView.setOnClickListener(null);
    clearTicketView = null;
  }
}
