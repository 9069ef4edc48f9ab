package com.cydedor.lucky6.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.mls6.LuckyTicketPayInResponse;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.adapters.TicketAdapter;
import com.cydedor.lucky6.ui.adapters.models.offer.Lucky6TicketInfo;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.presenters.Lucky6TicketPresenter;
import com.cydedor.models.update.ApplicationSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Lucky 6 ticket of the next draw: the rows the user picked on the offer, the stake, the quota
 * and the payout it may bring (recalculated as the stake changes), and the pay-in.
 */
public class Lucky6TicketActivity extends RootActivity implements Lucky6TicketPresenter.View {

    @Inject
    Lucky6TicketPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    /**
     * These fields are protected, like layoutRes and inject, so a subclass can change the layout
     * and how it is injected. That layout must still hold every id looked up in onCreate, except
     * round_info, which showRound tolerates being absent.
     */
    protected TicketAdapter adapter;
    protected EditText amount;
    protected TextView quota;
    protected TextView payout;
    protected TextView roundInfo;
    protected Button payin;
    private TextView money;

    protected int layoutRes() {
        return R.layout.activity_lucky6_ticket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());

        // Must come before the amount default below, which needs presenter and moneyInputFormat.
        inject();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        roundInfo = findViewById(R.id.round_info);
        amount = findViewById(R.id.amount);
        quota = findViewById(R.id.quota);
        payout = findViewById(R.id.payout);
        payin = findViewById(R.id.payin);

        adapter = new TicketAdapter(new ArrayList<>());
        RecyclerView contentList = findViewById(R.id.content_list);
        RecyclerAdapterCreator.setupVerticalList(this, contentList, adapter);

        // Only numbers with a decimal point. stake() parses the text back through
        // moneyInputFormat.
        amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amount.setText(moneyInputFormat.formatInput(presenter.getDefaultPayment()));
        // The presenter hears a typed stake only when the field loses focus, or on pay. Quota and
        // payout wait until then.
        amount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.setNewAmount(stake());
            }
        });
        payin.setOnClickListener(v -> pay());
        // Clearing the ticket also leaves the screen.
        findViewById(R.id.clear_ticket).setOnClickListener(v -> {
            presenter.clearTicket();
            onBackPressed();
        });
    }

    protected void inject() {
        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        presenter.loadAvailableVouchers();
        showRound();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lucky_ticket, menu);
        setMoneyAmountInfo(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setMoneyAmountInfo(Menu menu) {
        // money stays null until this runs, so reloadMoney and displayBalanceInfo do nothing
        // before the menu exists.
        this.money = (TextView) menu.findItem(R.id.action_account).getActionView().findViewById(R.id.money);
        money.setOnClickListener(v -> {
            if (presenter.isSessionAlive()) {
                // Without the account panel, a logged-in user lands on the ticket history instead.
                if (presenter.isAccountPanelAvailable()) {
                    Intent i = new Intent(getString(R.string.INTENT_ACCOUNT_ACTION));
                    i.putExtra("login_action", true);
                    startActivity(i);
                } else {
                    Lucky6TicketHistoryActivity.launchTicketHistory(this);
                }
            } else {
                launchLoginActivity();
            }
        });
        reloadMoney();
    }

    /** The draw the ticket plays. */
    private void showRound() {
        // The text is left unchanged while the presenter waits for the current draw, and when the
        // layout has no round_info view.
        if (roundInfo != null && !presenter.waitForCurrentDraw()) {
            roundInfo.setText(presenter.getNextRound());
        }
    }

    /**
     * Text that does not parse counts as a stake of 0. pay() then refuses it whenever the minimum
     * is above 0.
     */
    protected double stake() {
        try {
            return moneyInputFormat.parse(amount.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /** A single pay-in of the draft ticket for the next draw. */
    protected void pay() {
        // Without a session, the presenter authenticates the user and nothing is paid. The user
        // has to press pay again.
        if (!presenter.isSessionAlive()) {
            presenter.authenticateUser();
            return;
        }
        // The presenter gets the typed stake even when it is below the minimum, so its figures
        // follow the field.
        presenter.setNewAmount(stake());
        if (stake() < presenter.getMinimalPayInAmount()) {
            showMinAmountNotSatisfied();
            return;
        }
        // displayPaymentInProgress disables the button. Only the result callbacks below enable it
        // again: success, the errors, the session and login ones.
        presenter.startPayment(null);
    }

    @Override
    public void displayRows(List<TicketItem> ticketItems) {
        adapter.setRows(ticketItems);
    }

    @Override
    public void displayTicketInfo(Lucky6TicketInfo ticketInfo, ApplicationSettings applicationSettings) {
        // setText does not change focus, so the focus listener does not send this amount back to
        // the presenter.
        amount.setText(moneyInputFormat.formatInput(ticketInfo.getAmount()));
        updateTicketCalculations(ticketInfo);
    }

    @Override
    public void updateTicketCalculations(Lucky6TicketInfo ticketInfo) {
        // New calculations clear any minimum or maximum error shown on the stake.
        amount.setError(null);
        quota.setText(moneyInputFormat.formatPayout(ticketInfo.getQuota()));
        payout.setText(moneyInputFormat.formatPayout(ticketInfo.getPayout()));
        payin.setEnabled(true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void displayBalanceInfo(double amount) {
        if (money != null) {
            money.setText(String.format("%s %s", moneyInputFormat.formatPayout(amount), getString(R.string.currency)));
        }
    }

    @Override
    public void reloadMoney() {
        // Nothing to show before the options menu exists.
        if (money == null) {
            return;
        }
        if (presenter.isSessionAlive()) {
            presenter.getUserMoney();
        } else {
            money.setText(R.string.login);
        }
    }

    @Override
    public void launchLoginActivity() {
        Intent i = new Intent(getString(R.string.INTENT_LOGIN_ACTION));
        i.putExtra("login_action", true);
        startActivityForResult(i, 101);
    }

    @Override
    public void showMinAmountNotSatisfied() {
        payin.setEnabled(true);
        // The error text is the minimum amount itself, formatted as a payout.
        amount.setError(moneyInputFormat.formatPayout(presenter.getMinimalPayInAmount()));
    }

    @Override
    public void showMaxPayinError(double maxAmount) {
        payin.setEnabled(true);
        amount.setError(moneyInputFormat.formatPayout(maxAmount));
    }

    @Override
    public void showGenericError() {
        payin.setEnabled(true);
        Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showInfoFavouritesSaved() {
        Toast.makeText(this, R.string.combination_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshVoucherView() {
        presenter.setNewAmount(stake());
    }

    @Override
    public void displaySuccessMultiPayIn() {
        payin.setEnabled(true);
        Toast.makeText(this, R.string.ticket_paid_success_message, Toast.LENGTH_LONG).show();
        // The ticket is cleared after payment only when the presenter says so. Otherwise it stays
        // for another pay-in.
        if (presenter.getClearTicket()) {
            presenter.clearTicket();
        }
        reloadMoney();
    }

    /** The session came back after a refused pay-in: the ticket can be paid again. */
    @Override
    public void showSessionValidated() {
        payin.setEnabled(true);
        reloadMoney();
    }

    @Override
    public void displaySuccessPayment(LuckyTicketPayInResponse ticketResponse) {
        // The response is not shown, so a single pay-in ends the same way as a multi pay-in.
        displaySuccessMultiPayIn();
    }

    /** A new draw began: the ticket goes to it. */
    @Override
    public void showNewDrawMessage() {
        presenter.clearNewDraw();
        Toast.makeText(this, R.string.new_round_available, Toast.LENGTH_LONG).show();
        showRound();
    }

    @Override
    public void displayPaymentInProgress() {
        payin.setEnabled(false);
    }

    @Override
    public void paymentFailed(String message) {
        payin.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void notAuthenticated() {
        // The button is enabled first so it works when the user comes back from login.
        payin.setEnabled(true);
        launchLoginActivity();
    }
}
