/*
 * Connects a TicketPreviewFragment to its layout: the constructor finds each required widget under
 * the source view by id, checks its class and stores it in the fragment field of the same name,
 * and unbind clears the binding and nulls every one of those fields. Binding must happen on the UI
 * thread once the layout exists; unbind is allowed only once.
 */
package com.cydedor.sport.fragments.ticketpreview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class TicketPreviewFragment_ViewBinding implements Unbinder {
  private TicketPreviewFragment target;

  @UiThread
  public TicketPreviewFragment_ViewBinding(TicketPreviewFragment target, View source) {
    this.target = target;

    // Any missing id or view of another class makes the lookup throw, naming the field from the
    // quoted text, so the layout must supply all eighteen widgets.
    target.system_ticket = Utils.findRequiredViewAsType(source, R.id.system_ticket, "field 'system_ticket'", Button.class);
    target.regular_ticket = Utils.findRequiredViewAsType(source, R.id.regular_ticket, "field 'regular_ticket'", Button.class);
    target.matches = Utils.findRequiredViewAsType(source, R.id.matches, "field 'matches'", RecyclerView.class);
    target.pairs = Utils.findRequiredViewAsType(source, R.id.pairs, "field 'pairs'", TextView.class);
    target.combinations = Utils.findRequiredViewAsType(source, R.id.combinations, "field 'combinations'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    target.payin = Utils.findRequiredViewAsType(source, R.id.payin, "field 'payin'", TextView.class);
    target.mt = Utils.findRequiredViewAsType(source, R.id.mt, "field 'mt'", TextView.class);
    target.win = Utils.findRequiredViewAsType(source, R.id.win, "field 'win'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", TextView.class);
    target.win_plus_bonus = Utils.findRequiredViewAsType(source, R.id.win_plus_bonus, "field 'win_plus_bonus'", TextView.class);
    target.payin_amount = Utils.findRequiredViewAsType(source, R.id.payin_amount, "field 'payin_amount'", Button.class);
    // This id is taken from the com.cydedor.lucky6.R class rather than com.cydedor.common.R like
    // the others.
    target.payout = Utils.findRequiredViewAsType(source, com.cydedor.lucky6.R.id.payout, "field 'payout'", TextView.class);
    target.payin_button = Utils.findRequiredViewAsType(source, R.id.payin_button, "field 'payin_button'", Button.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageButton.class);
    // Bound as a plain View with no type check, so any view class may carry this id.
    target.payout_tax_holder = Utils.findRequiredView(source, R.id.payout_tax_holder, "field 'payout_tax_holder'");
    target.voucher_choose = Utils.findRequiredViewAsType(source, R.id.voucher_choose, "field 'voucher_choose'", Spinner.class);
    target.payout_tax = Utils.findRequiredViewAsType(source, R.id.payout_tax, "field 'payout_tax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketPreviewFragment target = this.target;
    // Reading and clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.system_ticket = null;
    target.regular_ticket = null;
    target.matches = null;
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
    target.payin_button = null;
    target.clear = null;
    target.payout_tax_holder = null;
    target.voucher_choose = null;
    target.payout_tax = null;
  }
}
