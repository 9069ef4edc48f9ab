/*
 * Connects AccountFragment's annotated view fields to views found under a given root and attaches
 * the bonus overview button's click handler. The constructor uses ButterKnife's required lookups,
 * so a missing id or wrong view type fails at binding time instead of later. unbind reverses this
 * by clearing every field and the listener, and a second call throws.
 */
package com.cydedor.user.fragments.account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after the target's
   * fields are nulled.
   */
  private View bonusOverviewButtonView;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    target.available = Utils.findRequiredViewAsType(source, R.id.available, "field 'available'", TextView.class);
    target.reserved = Utils.findRequiredViewAsType(source, R.id.reserved, "field 'reserved'", TextView.class);
    target.lastChange = Utils.findRequiredViewAsType(source, R.id.lastChange, "field 'lastChange'", TextView.class);
    target.payin = Utils.findRequiredViewAsType(source, R.id.payin, "field 'payin'", Button.class);
    // The payout id comes from the com.cydedor.lucky6 resource class, unlike the other ids from
    // com.cydedor.common.
    target.payout = Utils.findRequiredViewAsType(source, com.cydedor.lucky6.R.id.payout, "field 'payout'", Button.class);
    target.betting_ticket_overview = Utils.findRequiredViewAsType(source, R.id.betting_ticket_overview, "field 'betting_ticket_overview'", Button.class);
    target.virtual_ticket_overview = Utils.findRequiredViewAsType(source, R.id.virtual_ticket_overview, "field 'virtual_ticket_overview'", Button.class);
    target.loto_ticket_overview = Utils.findRequiredViewAsType(source, R.id.loto_ticket_overview, "field 'loto_ticket_overview'", Button.class);
    target.transaction_overview = Utils.findRequiredViewAsType(source, R.id.transaction_overview, "field 'transaction_overview'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.casino = Utils.findRequiredViewAsType(source, R.id.casino, "field 'casino'", Button.class);
    target.omegaWallet = Utils.findRequiredView(source, R.id.omega_wallet, "field 'omegaWallet'");
    target.omega = Utils.findRequiredViewAsType(source, R.id.omega_balance, "field 'omega'", TextView.class);
    // Found as a plain View, since both the field and the click handler only need View.
    View view = Utils.findRequiredView(source, R.id.bonus_overview_button, "field 'bonusOverviewButton' and method 'toggleBonusVisibility'");
    target.bonusOverviewButton = view;
    bonusOverviewButtonView = view;
    // The debouncing listener drops a click that follows another too closely, so a rapid double
    // tap toggles the bonus panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBonusVisibility();
      }
    });
    target.bonusHolder = Utils.findRequiredView(source, R.id.bonus_holder, "field 'bonusHolder'");
    target.bonusValue = Utils.findRequiredViewAsType(source, R.id.bonus_value, "field 'bonusValue'", TextView.class);
    target.bonusProcentValue = Utils.findRequiredViewAsType(source, R.id.bonus_procent_value, "field 'bonusProcentValue'", TextView.class);
    target.bonusExpirationDate = Utils.findRequiredViewAsType(source, R.id.bonus_expiration_date, "field 'bonusExpirationDate'", TextView.class);
    target.bonusBetValue = Utils.findRequiredViewAsType(source, R.id.bonus_bet_value, "field 'bonusBetValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so this binding no longer holds the fragment and any repeated call
    // hits the check above.
    this.target = null;

    target.available = null;
    target.reserved = null;
    target.lastChange = null;
    target.payin = null;
    target.payout = null;
    target.betting_ticket_overview = null;
    target.virtual_ticket_overview = null;
    target.loto_ticket_overview = null;
    target.transaction_overview = null;
    target.name = null;
    target.casino = null;
    target.omegaWallet = null;
    target.omega = null;
    target.bonusOverviewButton = null;
    target.bonusHolder = null;
    target.bonusValue = null;
    target.bonusProcentValue = null;
    target.bonusExpirationDate = null;
    target.bonusBetValue = null;

    // The anonymous listener captures the target, so removing it stops the view from keeping the
    // fragment reachable.
    bonusOverviewButtonView.setOnClickListener(null);
    bonusOverviewButtonView = null;
  }
}
