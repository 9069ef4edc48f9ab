/*
 * Connects LiveBettingRootActivity's view fields to views found by ID under a source view,
 * attaches click handlers that call the activity's methods, and undoes both in unbind. The
 * constructor looks up each view through ButterKnife's Utils. Required lookups throw if the ID is
 * absent or the view has the wrong type, while searchClear and searchBox use optional lookups and
 * may stay null. The seven clickable views are also kept in private fields so unbind can detach
 * their listeners after the activity's fields are cleared. unbind works once, because it nulls
 * target first and throws when target is already null.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LiveBettingRootActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the already-unbound flag.
   */
  private LiveBettingRootActivity target;

  /**
   * Click views are held here as well as, in some cases, on the activity. clear_ticket,
   * payin_group and ticket_payin_group have no activity field, so only these references let unbind
   * remove their listeners.
   */
  private View multiQuotaClickView;

  private View acceptHigherClickView;

  private View acceptAllClickView;

  private View acceptNoneClickView;

  private View clearTicketClickView;

  private View payinGroupClickView;

  private View ticketPayinGroupClickView;

  public LiveBettingRootActivity_ViewBinding(final LiveBettingRootActivity target, View source) {
    this.target = target;

    // Reused for every view that also gets a click listener, so the same found instance is both
    // stored and wired.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.bottomPaymentInfo = Utils.findRequiredViewAsType(source, R.id.bottom_payment_info, "field 'bottomPaymentInfo'", ConstraintLayout.class);
    // The untyped lookup returns a plain View, so the activity field must be declared as View.
    target.selectPeek = Utils.findRequiredView(source, R.id.select_peek, "field 'selectPeek'");
    target.payinButton = Utils.findRequiredView(source, R.id.payin, "field 'payinButton'");
    target.payinGroup = Utils.findRequiredView(source, R.id.ticket_payin, "field 'payinGroup'");
    target.payInAmount = Utils.findRequiredViewAsType(source, R.id.pay_in_amount, "field 'payInAmount'", TextView.class);
    target.payoutAmountPotential = Utils.findRequiredViewAsType(source, R.id.payout_amount_potential, "field 'payoutAmountPotential'", TextView.class);
    target.bonusAmount = Utils.findRequiredViewAsType(source, R.id.bonus_amount, "field 'bonusAmount'", TextView.class);
    target.taxAmount = Utils.findRequiredViewAsType(source, R.id.paytax_amount, "field 'taxAmount'", TextView.class);
    target.perCombinationAmount = Utils.findRequiredViewAsType(source, R.id.per_combination_amount, "field 'perCombinationAmount'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    target.messageHolder = Utils.findRequiredViewAsType(source, R.id.message_holder, "field 'messageHolder'", LinearLayout.class);
    target.fastMessageHolder = Utils.findRequiredViewAsType(source, R.id.fast_message_holder, "field 'fastMessageHolder'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.bonusHolder = Utils.findRequiredView(source, R.id.bonus_holder, "field 'bonusHolder'");
    target.livePaymentLayout = Utils.findRequiredViewAsType(source, R.id.live_payment_layout, "field 'livePaymentLayout'", FrameLayout.class);
    target.combinationAmount = Utils.findRequiredViewAsType(source, R.id.combination_amount, "field 'combinationAmount'", TextView.class);
    target.fastQuota = Utils.findRequiredViewAsType(source, R.id.odd, "field 'fastQuota'", TextView.class);
    target.numberOfRows = Utils.findRequiredViewAsType(source, R.id.count_matches, "field 'numberOfRows'", TextView.class);
    // Optional lookup returns null when the layout has no view with this ID, so activity code must
    // null-check searchClear and searchBox.
    target.searchClear = Utils.findOptionalViewAsType(source, R.id.search_clear, "field 'searchClear'", ImageView.class);
    target.searchBox = Utils.findOptionalViewAsType(source, R.id.search_box, "field 'searchBox'", AutoCompleteTextView.class);
    target.fastPayProgress = Utils.findRequiredViewAsType(source, R.id.fast_pay_progress, "field 'fastPayProgress'", ProgressBar.class);
    target.payInProgress = Utils.findRequiredViewAsType(source, R.id.pay_in_progress, "field 'payInProgress'", ProgressBar.class);
    target.payin = Utils.findRequiredViewAsType(source, R.id.payin_header, "field 'payin'", TextView.class);
    target.makeFastPayin = Utils.findRequiredViewAsType(source, R.id.payout_header, "field 'makeFastPayin'", TextView.class);
    target.ticket_payin = Utils.findRequiredViewAsType(source, R.id.ticket_payin_header, "field 'ticket_payin'", TextView.class);
    target.ticket_makeFastPayin = Utils.findRequiredViewAsType(source, R.id.ticket_payout_header, "field 'ticket_makeFastPayin'", TextView.class);
    target.singleQuotaView = Utils.findRequiredView(source, R.id.single_odds_view, "field 'singleQuotaView'");
    // The description names both the field and the handler method; it appears in the exception
    // message if the ID is missing.
    view = Utils.findRequiredView(source, R.id.multiple_odds_view, "field 'multiQuotaView' and method 'goToTicket'");
    target.multiQuotaView = view;
    multiQuotaClickView = view;
    // ButterKnife's debouncing listener ignores a further click until the main thread re-enables
    // it, so a fast double tap calls goToTicket only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTicket();
      }
    });
    target.acceptOddsHolder = Utils.findRequiredViewAsType(source, R.id.accept_odds, "field 'acceptOddsHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.accept_higher, "field 'acceptHigherOdds' and method 'acceptHigher'");
    // castView checks the type of the view already found rather than searching again, and reports
    // a wrong type using the given description.
    target.acceptHigherOdds = Utils.castView(view, R.id.accept_higher, "field 'acceptHigherOdds'", RadioButton.class);
    acceptHigherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptHigher();
      }
    });
    // The three accept radio buttons each get their own handler: acceptHigher, acceptAll and
    // acceptNone.
    view = Utils.findRequiredView(source, R.id.accept_higher_and_lower, "field 'acceptAllOdds' and method 'acceptAll'");
    target.acceptAllOdds = Utils.castView(view, R.id.accept_higher_and_lower, "field 'acceptAllOdds'", RadioButton.class);
    acceptAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_none, "field 'acceptNone' and method 'acceptNone'");
    target.acceptNone = Utils.castView(view, R.id.accept_none, "field 'acceptNone'", RadioButton.class);
    acceptNoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptNone();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RelativeLayout.class);
    // Only a click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.clear_ticket, "method 'clearTicket'");
    clearTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearTicket();
      }
    });
    // payin_group and ticket_payin_group are different IDs that both route to moneyInputChanged.
    view = Utils.findRequiredView(source, R.id.payin_group, "method 'moneyInputChanged'");
    payinGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyInputChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_payin_group, "method 'moneyInputChanged'");
    ticketPayinGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyInputChanged();
      }
    });
  }

  @Override
  public void unbind() {
    LiveBettingRootActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected after unbind even while the
    // activity object lives on.
    target.toolbar = null;
    target.title = null;
    target.container = null;
    target.bottomPaymentInfo = null;
    target.selectPeek = null;
    target.payinButton = null;
    target.payinGroup = null;
    target.payInAmount = null;
    target.payoutAmountPotential = null;
    target.bonusAmount = null;
    target.taxAmount = null;
    target.perCombinationAmount = null;
    target.quota = null;
    target.messageHolder = null;
    target.fastMessageHolder = null;
    target.number = null;
    target.bonusHolder = null;
    target.livePaymentLayout = null;
    target.combinationAmount = null;
    target.fastQuota = null;
    target.numberOfRows = null;
    target.searchClear = null;
    target.searchBox = null;
    target.fastPayProgress = null;
    target.payInProgress = null;
    target.payin = null;
    target.makeFastPayin = null;
    target.ticket_payin = null;
    target.ticket_makeFastPayin = null;
    target.singleQuotaView = null;
    target.multiQuotaView = null;
    target.acceptOddsHolder = null;
    target.acceptHigherOdds = null;
    target.acceptAllOdds = null;
    target.acceptNone = null;
    target.tabLayout = null;

    // Each anonymous listener holds the activity, so removing it from the view drops that
    // reference; the field is then nulled as well.
    multiQuotaClickView.setOnClickListener(null);
    multiQuotaClickView = null;
    acceptHigherClickView.setOnClickListener(null);
    acceptHigherClickView = null;
    acceptAllClickView.setOnClickListener(null);
    acceptAllClickView = null;
    acceptNoneClickView.setOnClickListener(null);
    acceptNoneClickView = null;
    clearTicketClickView.setOnClickListener(null);
    clearTicketClickView = null;
    payinGroupClickView.setOnClickListener(null);
    payinGroupClickView = null;
    ticketPayinGroupClickView.setOnClickListener(null);
    ticketPayinGroupClickView = null;
  }
}
