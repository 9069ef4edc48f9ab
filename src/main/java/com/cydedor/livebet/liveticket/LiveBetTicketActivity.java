/*
 * Shows a live-bet draft ticket as a scrolling list of rows with a payment card pinned below it in
 * notificationLayout, and routes every user action to the injected presenter. The presenter
 * reports back through the View callbacks here, which refill the adapter, update the card's
 * figures or show its error prompts. onCreate must inject fields before any presenter call, and
 * onResume/onPause attach and detach the presenter. Whenever the card changes size,
 * reCalculateBottomMargin re-derives the list's bottom margin so the last rows are not hidden
 * behind the card.
 */
package com.cydedor.livebet.liveticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.notifications.inapp.NotificationLayout;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.livebet.LiveBetRootActivity;
import com.cydedor.livebet.R;
import com.cydedor.livebet.internal.LiveBetComponentInjector;
import com.cydedor.livebet.liveticket.adapter.LiveBetTicketAdapter;
import com.cydedor.livebet.liveticket.adapter.items.BaseLiveBetTicketItem;
import com.cydedor.livebet.offer.adapter.LiveBetAnimator;
import com.cydedor.livebet.offer.models.LiveBetDraftTicket;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Also receives bet-type choices from the voucher header (free, money, voucher, hmb), and acts
 * only on the money choice.
 */
public class LiveBetTicketActivity extends LiveBetRootActivity implements
        LiveBetTicketPresenter.View,
        VoucherHeaderView.OnBetTypeSelected {

    /**
     * Starts empty in onCreate; rows arrive later through displayRows, clearRow and updateRow.
     */
    private LiveBetTicketAdapter adapter;
    private Toolbar toolbar;
    private RecyclerView content;

    private ImageView clearTicket;

    /**
     * Stays null until onCreateOptionsMenu runs, so session results that arrive before that are
     * dropped.
     */
    private TextView accountView;
    @Inject
    LiveBetTicketPresenter presenter;
    @Inject
    MoneyInputFormat moneyInputFormat;

    /**
     * Sets the list's bottom margin to the card height plus the _56sdp dimension; for example a
     * 300 px card with a 112 px dimension gives 412 px.
     */
    private Runnable tweakContentPosition = new Runnable() {
        @Override
        public void run() {
            ((CoordinatorLayout.LayoutParams)content.getLayoutParams()).bottomMargin =
                    notificationLayout.getHeight() + getResources().getDimensionPixelSize(R.dimen._56sdp);
            content.requestLayout();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, and the component injection that
        // follows fills presenter and moneyInputFormat, which every later step uses.
        setContentView(R.layout.activity_live_bet_activity);

        ((LiveBetComponentInjector) getApplicationContext()).getLiveBetComponent().inject(this);

        toolbar = findViewById(R.id.toolbar);
        content = findViewById(R.id.content);
        clearTicket = findViewById(R.id.clear_ticket);
        notificationLayout = findViewById(R.id.notification_container);
        // Clearing empties the draft in the presenter and then leaves the screen.
        clearTicket.setOnClickListener((v)->{
                    presenter.clearTicket();
                    onBackPressed();
                });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();
        adapter = new LiveBetTicketAdapter(new ArrayList<>());
        RecyclerAdapterCreator.setupVerticalList(this, content, adapter);
        content.setItemAnimator(new LiveBetAnimator());
        // Loads the current draft first, then subscribes to its changes, and starts with
        // ACCEPT_ALL as the acceptance rule.
        presenter.loadDraftTicket();
        presenter.observeTicketChanges();
        presenter.updateAcceptanceCheck(AcceptanceCheck.ACCEPT_ALL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_live_ticket, menu);
        MenuItem loginAction = menu.findItem(R.id.action_account);
        // Assumes the account menu item's action view is a TextView.
        accountView = (TextView) loginAction.getActionView();
        // Repeats the session check now that accountView exists, so the balance or login label is
        // filled in.
        presenter.checkSessionStatus();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back, and the item is still passed to super.
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Logged in View state interface
     *
     * @param balance formatted balance to be displayed
     */
    @Override
    public void displayBalance(String balance) {
        // Both the text update and the click handler fall back to the login action if they throw.
        // This covers the case where no activity answers the account intent.
        if (accountView != null) {
            try {
                accountView.setText(balance);
                setThemeTextColor(accountView);
                accountView.setOnClickListener(v -> {
                    try {
                        // Uses request code 101, the same code as the login screen.
                        startActivityForResult(new Intent(getString(R.string.INTENT_ACCOUNT_ACTION)), 101);
                    } catch (Exception e) {
                        e.printStackTrace();
                        displayLoginAction();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                displayLoginAction();
            }
        }
    }

    @Override
    public void displayLoginAction() {
        if (accountView != null) {
            accountView.setText(R.string.common_login);
            setThemeTextColor(accountView);
            accountView.setOnClickListener(v -> launchLoginActivity());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attaches this view, then refreshes session, ticket figures and vouchers, since any of
        // them may have changed while paused.
        presenter.onResume(this);
        presenter.checkSessionStatus();
        presenter.updateTicketInformation();
        presenter.loadAvailableVouchers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
        // Drops any pending margin update so it cannot run while the screen is paused.
        notificationLayout.removeCallbacks(tweakContentPosition);
    }

    /**
     * Passes no extras, because the ticket content comes from the presenter's draft.
     */
    public static void launchTicketPayment(Context context) {
        Intent intent = new Intent(context, LiveBetTicketActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void displayRows(List<BaseLiveBetTicketItem> rows) {
        adapter.setData(rows);

        // An empty list means no rows are left, so the screen closes. A null list is handed to the
        // adapter but does not close it.
        if(rows!=null && rows.size()==0){
            onBackPressed();
        }
    }

    @Override
    public void displayTicketInfo(LiveBetDraftTicket liveBetDraftTicket,
                                  ApplicationSettingsFeature settings) {

        // Builds the payment card from the draft's row count, quota, stake, payout and settings.
        // The lambda below handles every action the card raises.
        notificationLayout.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.LIVE_BET_TICKET_PAYMENT)
                .withRows(liveBetDraftTicket.getLiveBetRows().size())
                .withQuota(liveBetDraftTicket.getQuota())
                .withAmount(liveBetDraftTicket.getAmount())
                .withPayout(liveBetDraftTicket.getPayout())
                .withSettings(settings.getSettings())
                .withAction((v) -> {
                    // Dispatches on the clicked view's id. On success, AUTH_SUCCESS only unlocks
                    // payment; any other tag clears the ticket only if the presenter asks for it,
                    // then closes the screen.
                    if (v.getId() == R.id.action_success) {
                        if (v.getTag() == NotificationLayout.ExtraArgument.AUTH_SUCCESS) {
                            notificationLayout.enablePayment(true);
                        } else {
                            if (presenter.getClearTicket()) {
                                presenter.clearTicket();
                            }
                            onBackPressed();
                        }
                    }

                    if (v.getId() == R.id.payment_field) {
                        presenter.startPayment();
                    }

                    if (v.getId() == R.id.amount) {
                        // The amount field's text is parsed with the app's money format before it
                        // becomes the new stake.
                        double amount = moneyInputFormat.parse(((TextView)v).getText().toString());
                        presenter.setNewAmount(amount);
                    }

                    if (v.getId() == R.id.action_error) {
                        // The error button's tag picks the recovery step. VALUES_CHANGED accepts
                        // the new values and re-enables payment. AUTH_FAILED re-authenticates.
                        // Anything else reloads the ticket and re-enables payment.
                        if (v.getTag() == NotificationLayout.ExtraArgument.VALUES_CHANGED) {
                            presenter.updateTicketWithChangedValues();
                            notificationLayout.enablePayment();
                            reCalculateBottomMargin();
                        } else if(v.getTag() == NotificationLayout.ExtraArgument.AUTH_FAILED){
                            presenter.authenticateUser();
                        } else {
                            presenter.updateTicketInformation();
                            notificationLayout.enablePayment();
                        }
                    }

                    // Each acceptance choice is logged to metrics before being sent to the
                    // presenter.
                    if (v.getId() == R.id.accept_all) {
                        AcceptanceCheck check = AcceptanceCheck.ACCEPT_ALL;
                        logAcceptanceChange(check);
                        presenter.updateAcceptanceCheck(check);
                    }

                    if (v.getId() == R.id.accept_higher) {
                        AcceptanceCheck check = AcceptanceCheck.ACCEPT_HIGHER;
                        logAcceptanceChange(check);
                        presenter.updateAcceptanceCheck(check);
                    }

                    if (v.getId() == R.id.accept_none) {
                        AcceptanceCheck check = AcceptanceCheck.ACCEPT_NONE;
                        logAcceptanceChange(check);
                        presenter.updateAcceptanceCheck(check);
                    }

                })
        );
        // The activity handles bet-select events, while the presenter is set below as the bet-type
        // listener.
        notificationLayout.setBetSelectListener(this);

        // The tax row may not exist in the card's layout. When it does, it is shown only while
        // isTaxInVisible is true.
        if (notificationLayout.findViewById(R.id.payin_tax_holder) != null) {
            notificationLayout.findViewById(R.id.payin_tax_holder)
                    .setVisibility(settings.getSettings().isTaxInVisible() ? View.VISIBLE : View.GONE);
        }

        // Both tasks run 400 ms later on the card's handler, after the card content set above.
        notificationLayout.postDelayed(()->updateTicketCalculations(liveBetDraftTicket), 400);
        notificationLayout.postDelayed(this::checkIfTicketParticipateInJackpot, 400);
        notificationLayout.setOnBetTypeSelectedListener(presenter);
        reCalculateBottomMargin();
    }

    @Override
    public void displayJackpotLabel(boolean value){
        notificationLayout.displayJackpotLabel(value);
    }

    @Override
    public void refreshVoucherView() {
        notificationLayout.refreshVoucherView();
    }

    /**
     * Wraps the presenter call so it can be posted as a method reference.
     */
    private void checkIfTicketParticipateInJackpot(){
        presenter.checkIfTicketParticipateInJackpot();
    }

    /**
     * Records the chosen rule's toString value as the Value attribute.
     */
    private void logAcceptanceChange(AcceptanceCheck check){
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LIVE_BETTING_ACCEPTANCE_CHANGE")
                .withAttribute("Value", check.toString()));
    }

    @Override
    public void autoLoginSuccessful() {
        super.autoLoginSuccessful();
        // After auto-login the session check runs again so the login label can switch to the
        // balance.
        presenter.checkSessionStatus();
    }

    @Override
    public void launchLoginActivity() {
        startActivityForResult(new Intent(getString(R.string.INTENT_LOGIN_ACTION)), 101);
    }

    @Override
    public void updateTicketCalculations(LiveBetDraftTicket ticket) {
        notificationLayout.updatePayoutInformationWithBonus(ticket.getCalculationResult().payout,
                ticket.getCalculationResult().payoutTax,
                ticket.getCalculationResult().bonus,
                ticket.getCalculationResult().win);

        notificationLayout.updateRowValuesInformation(ticket.getLiveBetRows().size(),
                ticket.getQuota());

        // Shows net payin and tax separately; a brutoPayin of 100 with a payinTax of 5 shows 95
        // and 5.
        notificationLayout.updatePayinInformation(
                ticket.getCalculationResult().brutoPayin - ticket.getCalculationResult().payinTax,
                ticket.getCalculationResult().payinTax
        );
    }

    @Override
    public void updateAmount(double value) {
        notificationLayout.updateAmountValuesInformation(value);
    }

    @Override
    public void clearRow(int row) {
        // Removes only the adapter row; closing on an empty list is left to notifyViewsUpdate.
        adapter.removePosition(row);

    }

    @Override
    public void notifyViewsUpdate() {
        adapter.notifyDataSetChanged();

        // Closes the screen once the last row is gone.
        if(adapter.getItemCount() == 0){
            onBackPressed();
        }
    }

    @Override
    public void displayTicketChangedNotification(LiveBetDraftTicket liveBetDraftTicket) {
        // Refreshes the same figures as updateTicketCalculations, then shows a changes prompt
        // whose accept button reaches the VALUES_CHANGED branch above.
        notificationLayout.updateRowValuesInformation(
                liveBetDraftTicket.getLiveBetRows().size(), liveBetDraftTicket.getQuota());

        notificationLayout.updatePayoutInformationWithBonus(liveBetDraftTicket.getCalculationResult().payout,
                liveBetDraftTicket.getCalculationResult().payoutTax,
                liveBetDraftTicket.getCalculationResult().bonus,
                liveBetDraftTicket.getCalculationResult().win);

        notificationLayout.displayValuesChanged(
                R.string.ticket_row_value_changed,
                R.string.i_accept_changes);

        reCalculateBottomMargin();
    }

    @Override
    public void enablePayment() {
        notificationLayout.enablePayment();
    }

    @Override
    public void updateRow(LiveBetMatch match) {
        adapter.updateRow(match);
    }

    @Override
    public void displayMinimalAmountError(String minimalAmount) {
        // The minimal amount is inserted into the minimal_amount_is message.
        notificationLayout.displayMinimalPaymentError(R.string.minimal_amount_is, minimalAmount);
        reCalculateBottomMargin();
    }

    @Override
    public void paymentFailed(String error) {
        super.paymentFailed(error);
        // Only this variant re-measures the margin; the no-argument one below does not.
        notificationLayout.displayServiceError(error, R.string.common_ok);
        reCalculateBottomMargin();
    }

    @Override
    public void paymentFailed() {
        super.paymentFailed();
        notificationLayout.displayServiceError(getString(R.string.payment_not_accepted), R.string.common_ok);
    }

    protected void reCalculateBottomMargin() {
        // The 650 ms delay lets the card finish changing before its height is read.
        notificationLayout.postDelayed(tweakContentPosition, 650);
    }

    @Override
    public void freeBet() {
        // do nothing
    }

    @Override
    public void moneyBet() {
        // Choosing money over a voucher clears the selection by passing null.
        presenter.voucherSelected(null);
    }

    @Override
    public void voucherBet() {
        // do nothing
    }

    @Override
    public void hmb() {
        // do nothing
    }

    @Override
    public List<GlobalVoucher> getVoucherList() {
        return presenter.getVoucherList();
    }

    @Override
    public void voucherSelected(GlobalVoucher selectedVoucher) {
        presenter.voucherSelected(selectedVoucher);
    }

    @Override
    public List<String> getAvailableAccounts() {
        return presenter.getAvailableAccounts();
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
