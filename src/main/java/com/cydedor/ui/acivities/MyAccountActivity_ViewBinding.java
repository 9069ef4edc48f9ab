/*
 * Connects a screen's view fields and click handlers to the views of an already inflated layout,
 * and later undoes that connection. The constructor looks up each view by id under the given root
 * and casts it when the target field has a specific widget type. It stores each view in the
 * target's field and, for clickable views, attaches a debounced listener that calls one
 * no-argument method on the target. Each clickable view is also kept in a private field of its
 * own, so that unbind can detach exactly those listeners. unbind is valid once per successful
 * construction: it clears every target field and every listener, and a second call throws.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private MyAccountActivity target;

  /**
   * Each clicked...View field holds a view that got a click listener, kept only so unbind can
   * remove that listener; where the target also has a field for it, both refer to the same view
   * object.
   */
  private View clickedPayinView;

  private View clickedSubmitCasinoToMozzartView;

  private View clickedSubmitMozzartToCasinoView;

  private View clickedLucky6TicketView;

  private View clickedEditDataView;

  private View clickedPayoutView;

  private View clickedBonusExpandorView;

  private View clickedCasinoBonusExpandorView;

  private View clickedDepositLimitView;

  private View clickedBetLimitView;

  private View clickedSelfExcludeView;

  private View clickedRealityCheckView;

  private View clickedResponsibleGamblingView;

  private View clickedDeactivateView;

  private View clickedMyAccountButtonView;

  private View clickedCasinoBankingButtonView;

  private View clickedTicketsView;

  private View clickedSessionLimitView;

  private View clickedCasinoTransactionsView;

  private View clickedTransactionsView;

  private View clickedLogoutView;

  private View clickedUploadDocumentView;

  private View clickedVoucherExpandorView;

  /**
   * source is the root view to search. Every lookup is required: the library's findRequiredView
   * throws IllegalStateException when an id is not found under source, and its message quotes the
   * description string. Lookups run in order, so the first missing or mistyped view aborts the
   * constructor with the target only partly filled and no binding object for the caller to unbind.
   */
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same reference can be cast, stored in a clicked...View
    // field and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; a view of the wrong class
    // fails with IllegalStateException rather than a raw ClassCastException.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'accountBalance'", TextView.class);
    target.reservedAccountBalance = Utils.findRequiredViewAsType(source, R.id.reserved, "field 'reservedAccountBalance'", TextView.class);
    target.omegaBalance = Utils.findRequiredViewAsType(source, R.id.casino_balance, "field 'omegaBalance'", TextView.class);
    // accountInfo is typed as a plain View, so no cast is needed and any widget class is accepted
    // for this id.
    target.accountInfo = Utils.findRequiredView(source, R.id.my_account_info, "field 'accountInfo'");
    // The description names both the field and the handler method because this one view serves
    // both; the string only shapes the error message.
    view = Utils.findRequiredView(source, R.id.payin, "field 'payinButton' and method 'gotoPayinActivity'");
    // Casts the view found just above instead of looking it up again, so the field and the
    // listener share one instance.
    target.payinButton = Utils.castView(view, R.id.payin, "field 'payinButton'", Button.class);
    // Saved before the listener is attached so unbind can later reach this exact view.
    clickedPayinView = view;
    // The library's debouncing listener keeps one enabled flag shared by all its instances and
    // re-enables it on a task posted to the main thread. After one accepted click, any click on
    // any debounced view is dropped until that task runs. For example, tapping payin and then
    // payout in the same frame calls only gotoPayinActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the call does not
        // depend on this.target. Only removing the listener in unbind stops it.
        target.gotoPayinActivity();
      }
    });
    target.container = Utils.findRequiredView(source, R.id.account_container, "field 'container'");
    target.amountMozzartToCasino = Utils.findRequiredViewAsType(source, R.id.amount_mozzart_to_casino, "field 'amountMozzartToCasino'", EditText.class);
    target.amountCasinoToMozzart = Utils.findRequiredViewAsType(source, R.id.amount_casino_to_mozzart, "field 'amountCasinoToMozzart'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Same pattern as payin, and the handler for this button reads no field itself; any use of
    // amountCasinoToMozzart happens inside the target's method.
    view = Utils.findRequiredView(source, R.id.submit_casino_to_mozzart, "field 'submitCasinoToMozzart' and method 'transferMoneyFromOmegaToMozzart'");
    target.submitCasinoToMozzart = Utils.castView(view, R.id.submit_casino_to_mozzart, "field 'submitCasinoToMozzart'", Button.class);
    clickedSubmitCasinoToMozzartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferMoneyFromOmegaToMozzart();
      }
    });
    // Mirror of the previous button for the opposite transfer direction, bound to its own amount
    // field and handler.
    view = Utils.findRequiredView(source, R.id.submit_mozzart_to_casino, "field 'submitMozzartToCasino' and method 'transferMoneyFromMozzartToOmega'");
    target.submitMozzartToCasino = Utils.castView(view, R.id.submit_mozzart_to_casino, "field 'submitMozzartToCasino'", Button.class);
    clickedSubmitMozzartToCasinoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferMoneyFromMozzartToOmega();
      }
    });
    // Same find, cast, remember and listen sequence; the cast to Button fails at bind time if the
    // layout uses another widget for this id.
    view = Utils.findRequiredView(source, R.id.lucky6_tickets, "field 'lucky6Ticket' and method 'gotoLucky6TicketOverview'");
    target.lucky6Ticket = Utils.castView(view, R.id.lucky6_tickets, "field 'lucky6Ticket'", Button.class);
    clickedLucky6TicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLucky6TicketOverview();
      }
    });
    // Same sequence for the edit button; openEdit runs on the main thread with debouncing applied.
    view = Utils.findRequiredView(source, R.id.edit_data, "field 'editData' and method 'openEdit'");
    target.editData = Utils.castView(view, R.id.edit_data, "field 'editData'", Button.class);
    clickedEditDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEdit();
      }
    });
    // Plain View field with no listener; it is shown or hidden by whatever the target does, for
    // example in toggleCasinoBankingVisibility.
    target.casinoBankingView = Utils.findRequiredView(source, R.id.casino_banking, "field 'casinoBankingView'");
    // Same four-step binding as payin, for the payout button and gotoPayoutActivity.
    view = Utils.findRequiredView(source, R.id.payout, "field 'payout' and method 'gotoPayoutActivity'");
    target.payout = Utils.castView(view, R.id.payout, "field 'payout'", Button.class);
    clickedPayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPayoutActivity();
      }
    });
    // The field is a plain View, so castView is skipped and the found view is assigned directly.
    view = Utils.findRequiredView(source, R.id.bonus_expandor, "field 'bonusOverviewButton' and method 'toggleBonusVisibility'");
    target.bonusOverviewButton = view;
    clickedBonusExpandorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBonusVisibility();
      }
    });
    // These bonus views are bound as fields only; none of them gets a listener here.
    target.bonusHolder = Utils.findRequiredView(source, R.id.bonus_holder, "field 'bonusHolder'");
    target.bonusValue = Utils.findRequiredViewAsType(source, R.id.bonus_value_header, "field 'bonusValue'", TextView.class);
    target.bonusProcentValue = Utils.findRequiredViewAsType(source, R.id.procent_value, "field 'bonusProcentValue'", TextView.class);
    // Same uncast pattern as the bonus expandor, with its own holder and header fields bound right
    // after.
    view = Utils.findRequiredView(source, R.id.casino_bonus_expandor, "field 'casinoBonusOverviewButton' and method 'toggleCasinoBonusVisibility'");
    target.casinoBonusOverviewButton = view;
    clickedCasinoBonusExpandorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCasinoBonusVisibility();
      }
    });
    target.casinoBonusHolder = Utils.findRequiredView(source, R.id.casino_bonus_holder, "field 'casinoBonusHolder'");
    target.casinoBonusValue = Utils.findRequiredViewAsType(source, R.id.casino_bonus_value_header, "field 'casinoBonusValue'", TextView.class);
    target.bonusExpirationDate = Utils.findRequiredViewAsType(source, R.id.expiration_date_label, "field 'bonusExpirationDate'", TextView.class);
    target.bonusBetValue = Utils.findRequiredViewAsType(source, R.id.bet_bonus_balance, "field 'bonusBetValue'", TextView.class);
    target.bonusValueAdditional = Utils.findRequiredViewAsType(source, R.id.bonus_value, "field 'bonusValueAdditional'", TextView.class);
    // The four limit and exclusion buttons below each follow the full pattern of field, cast,
    // saved reference and debounced handler.
    view = Utils.findRequiredView(source, R.id.deposit_limit_button, "field 'depositLimit' and method 'gotoDepositLimitActivity'");
    target.depositLimit = Utils.castView(view, R.id.deposit_limit_button, "field 'depositLimit'", Button.class);
    clickedDepositLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDepositLimitActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.bet_limit_button, "field 'betLimit' and method 'gotoBetLimitActivity'");
    target.betLimit = Utils.castView(view, R.id.bet_limit_button, "field 'betLimit'", Button.class);
    clickedBetLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBetLimitActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.self_exclude_button, "field 'selfExclude' and method 'gotoSelfExcludeActivity'");
    target.selfExclude = Utils.castView(view, R.id.self_exclude_button, "field 'selfExclude'", Button.class);
    clickedSelfExcludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSelfExcludeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.reality_check_button, "field 'realityCheck' and method 'gotoRealityCheck'");
    target.realityCheck = Utils.castView(view, R.id.reality_check_button, "field 'realityCheck'", Button.class);
    clickedRealityCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRealityCheck();
      }
    });
    // bonusOverview and promoCode are typed Buttons but get no listener here, so unbind only nulls
    // their fields and has no clicked...View entry to clear.
    target.bonusOverview = Utils.findRequiredViewAsType(source, R.id.bonus_overview_button, "field 'bonusOverview'", Button.class);
    target.validTo = Utils.findRequiredViewAsType(source, R.id.valid, "field 'validTo'", TextView.class);
    target.casinoBonusProcentVal = Utils.findRequiredViewAsType(source, R.id.procent, "field 'casinoBonusProcentVal'", TextView.class);
    target.wageringValue = Utils.findRequiredViewAsType(source, R.id.wagering_value, "field 'wageringValue'", TextView.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", Button.class);
    target.wagered = Utils.findRequiredViewAsType(source, R.id.wagered, "field 'wagered'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.txt_bonus_value, "field 'status'", TextView.class);
    target.casinoBonusAmount = Utils.findRequiredViewAsType(source, R.id.bonus_value_amount, "field 'casinoBonusAmount'", TextView.class);
    // Same sequence for the responsible gambling button and openResponsibleGambling.
    view = Utils.findRequiredView(source, R.id.responsible_gambling, "field 'responsibleGambling' and method 'openResponsibleGambling'");
    target.responsibleGambling = Utils.castView(view, R.id.responsible_gambling, "field 'responsibleGambling'", Button.class);
    clickedResponsibleGamblingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openResponsibleGambling();
      }
    });
    // RecyclerView fields are only located here; nothing in this class sets an adapter or layout
    // manager on them.
    target.activeBonusContent = Utils.findRequiredViewAsType(source, R.id.active_bonus_content, "field 'activeBonusContent'", RecyclerView.class);
    // The four freebet labels and values are plain TextView lookups, each failing at bind time if
    // its id is missing or is not a TextView.
    target.freebetBrutoBalanceLabel = Utils.findRequiredViewAsType(source, R.id.freebet_bruto_balance_label, "field 'freebetBrutoBalanceLabel'", TextView.class);
    target.freebetBrutoBalance = Utils.findRequiredViewAsType(source, R.id.freebet_bruto_balance, "field 'freebetBrutoBalance'", TextView.class);
    target.freebetNetoBalanceLabel = Utils.findRequiredViewAsType(source, R.id.freebet_neto_balance_label, "field 'freebetNetoBalanceLabel'", TextView.class);
    target.freebetNetoBalance = Utils.findRequiredViewAsType(source, R.id.freebet_neto_balance, "field 'freebetNetoBalance'", TextView.class);
    target.voucherContent = Utils.findRequiredViewAsType(source, R.id.voucher_content, "field 'voucherContent'", RecyclerView.class);
    // From here on the views bind only a method and no target field, so the clicked...View field
    // is the only reference this class keeps to them; the description accordingly names just the
    // method.
    view = Utils.findRequiredView(source, R.id.deactivate, "method 'deactivate'");
    clickedDeactivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deactivate();
      }
    });
    // Toggle handlers such as this one are also subject to the shared debounce, so a fast double
    // tap toggles once, not twice.
    view = Utils.findRequiredView(source, R.id.my_account_button, "method 'toggleAccountInfoVisibility'");
    clickedMyAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAccountInfoVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.casino_banking_button, "method 'toggleCasinoBankingVisibility'");
    clickedCasinoBankingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCasinoBankingVisibility();
      }
    });
    // Same method-only pattern for ticket, session limit and transaction screens.
    view = Utils.findRequiredView(source, R.id.tickets, "method 'gotoTicketOverview'");
    clickedTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTicketOverview();
      }
    });
    view = Utils.findRequiredView(source, R.id.session_limit, "method 'gotoSessionLimitActivity'");
    clickedSessionLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSessionLimitActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.casino_transactions, "method 'gotoCasinoTransactions'");
    clickedCasinoTransactionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCasinoTransactions();
      }
    });
    view = Utils.findRequiredView(source, R.id.transactions, "method 'gotoTransactionsOverview'");
    clickedTransactionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTransactionsOverview();
      }
    });
    // logout goes through the same debounce as every other handler, so a second tap in the same
    // frame cannot call it twice.
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    clickedLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_document, "method 'gotoUploadDocument'");
    clickedUploadDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoUploadDocument();
      }
    });
    // The last listener attached; every listener set in this constructor has a matching removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.voucher_expandor, "method 'voucherToggle'");
    clickedVoucherExpandorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voucherToggle();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the target's fields can still be cleared after this.target is
    // reset.
    MyAccountActivity target = this.target;
    // Precondition: at most one unbind per binding. A repeat call would otherwise try to clear
    // listeners on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second call fails at the check above even if a later
    // step here throws.
    this.target = null;

    // Nulling each field drops the target's references into the view hierarchy. After this, any
    // code in the target that reads these fields gets null instead of a detached view.
    target.toolbar = null;
    target.username = null;
    target.accountBalance = null;
    target.reservedAccountBalance = null;
    target.omegaBalance = null;
    target.accountInfo = null;
    target.payinButton = null;
    target.container = null;
    target.amountMozzartToCasino = null;
    target.amountCasinoToMozzart = null;
    target.progressBar = null;
    target.submitCasinoToMozzart = null;
    target.submitMozzartToCasino = null;
    target.lucky6Ticket = null;
    target.editData = null;
    target.casinoBankingView = null;
    target.payout = null;
    target.bonusOverviewButton = null;
    target.bonusHolder = null;
    target.bonusValue = null;
    target.bonusProcentValue = null;
    target.casinoBonusOverviewButton = null;
    target.casinoBonusHolder = null;
    target.casinoBonusValue = null;
    target.bonusExpirationDate = null;
    target.bonusBetValue = null;
    target.bonusValueAdditional = null;
    target.depositLimit = null;
    target.betLimit = null;
    target.selfExclude = null;
    target.realityCheck = null;
    target.bonusOverview = null;
    target.validTo = null;
    target.casinoBonusProcentVal = null;
    target.wageringValue = null;
    target.promoCode = null;
    target.wagered = null;
    target.status = null;
    target.casinoBonusAmount = null;
    target.responsibleGambling = null;
    target.activeBonusContent = null;
    target.freebetBrutoBalanceLabel = null;
    target.freebetBrutoBalance = null;
    target.freebetNetoBalanceLabel = null;
    target.freebetNetoBalance = null;
    // This list must match the field assignments in the constructor; a field bound there but
    // missing here keeps its view reachable from the target.
    target.voucherContent = null;

    // Each listener holds the target through its captured reference, so removing it stops clicks
    // from reaching a target that has been unbound. These references are non-null because
    // construction finished before any unbind.
    clickedPayinView.setOnClickListener(null);
    clickedPayinView = null;
    clickedSubmitCasinoToMozzartView.setOnClickListener(null);
    clickedSubmitCasinoToMozzartView = null;
    clickedSubmitMozzartToCasinoView.setOnClickListener(null);
    clickedSubmitMozzartToCasinoView = null;
    clickedLucky6TicketView.setOnClickListener(null);
    clickedLucky6TicketView = null;
    clickedEditDataView.setOnClickListener(null);
    clickedEditDataView = null;
    clickedPayoutView.setOnClickListener(null);
    clickedPayoutView = null;
    clickedBonusExpandorView.setOnClickListener(null);
    clickedBonusExpandorView = null;
    clickedCasinoBonusExpandorView.setOnClickListener(null);
    clickedCasinoBonusExpandorView = null;
    clickedDepositLimitView.setOnClickListener(null);
    clickedDepositLimitView = null;
    clickedBetLimitView.setOnClickListener(null);
    clickedBetLimitView = null;
    clickedSelfExcludeView.setOnClickListener(null);
    clickedSelfExcludeView = null;
    clickedRealityCheckView.setOnClickListener(null);
    clickedRealityCheckView = null;
    clickedResponsibleGamblingView.setOnClickListener(null);
    clickedResponsibleGamblingView = null;
    // Method-only views need the same removal even though the target has no field for them; this
    // class holds the only saved reference.
    clickedDeactivateView.setOnClickListener(null);
    clickedDeactivateView = null;
    clickedMyAccountButtonView.setOnClickListener(null);
    clickedMyAccountButtonView = null;
    clickedCasinoBankingButtonView.setOnClickListener(null);
    clickedCasinoBankingButtonView = null;
    clickedTicketsView.setOnClickListener(null);
    clickedTicketsView = null;
    clickedSessionLimitView.setOnClickListener(null);
    clickedSessionLimitView = null;
    clickedCasinoTransactionsView.setOnClickListener(null);
    clickedCasinoTransactionsView = null;
    clickedTransactionsView.setOnClickListener(null);
    clickedTransactionsView = null;
    clickedLogoutView.setOnClickListener(null);
    clickedLogoutView = null;
    clickedUploadDocumentView.setOnClickListener(null);
    clickedUploadDocumentView = null;
    // Last pair; after this the binding holds no view or target references and cannot be used
    // again.
    clickedVoucherExpandorView.setOnClickListener(null);
    clickedVoucherExpandorView = null;
  }
}
