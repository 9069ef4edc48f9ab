package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.databinding.ActivityGreekBrzziTicketBinding;
import com.cydedor.dto.mls6.LuckyTicketPayInResponse;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.ui.presenters.GreekBrzziTicketPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import javax.inject.Inject;

/**
 * The Brzzi 6 ticket (Greek lotto's quick game): how many balls, how many tickets per draw and for
 * how many draws in a row (forward payment), and the stake per ticket; the payout it may bring is
 * calculated as these change, and the ticket is paid for all the draws at once.
 */
public class GreekBrzziTicketActivity extends RootActivity implements GreekBrzziTicketPresenter.View {

    private static final int MAX_BALLS = 6;
    private static final int MAX_TICKETS = 10;
    private static final int MAX_DRAWS = 10;

    @Inject
    GreekBrzziTicketPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    private ActivityGreekBrzziTicketBinding binding;
    private int balls = 1;
    private int tickets = 1;
    private int draws = 1;
    private EditText amount;
    private TextView payout;
    private TextView balance;
    private Button payin;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, GreekBrzziTicketActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGreekBrzziTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.title.setText(presenter.getTitle(this));

        addOptions(binding.topBallsNumber, MAX_BALLS, value -> balls = value);
        addOptions(binding.topNumOfTickets, MAX_TICKETS, value -> tickets = value);
        addOptions(binding.topForwardPayment, MAX_DRAWS, value -> draws = value);

        amount = new EditText(this);
        amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amount.setText(moneyInputFormat.formatPayout(presenter.getDefaultPayment()));
        amount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                recalculate();
            }
        });
        payout = new TextView(this);
        binding.bottomNumOfTickets.addView(amount);
        binding.bottomNumOfTickets.addView(payout);
        balance = new TextView(this);
        payin = new Button(this);
        payin.setText(R.string.payin);
        payin.setOnClickListener(v -> pay());
        binding.bottomForwardPayment.addView(balance);
        binding.bottomForwardPayment.addView(payin);
        binding.clearTicket.setOnClickListener(v -> {
            presenter.clearTicket();
            amount.setText(moneyInputFormat.formatPayout(presenter.getDefaultPayment()));
            recalculate();
        });
    }

    private interface OnOption {
        void chosen(int value);
    }

    /** Options 1..count as a row of choices; the first is chosen. */
    private void addOptions(LinearLayout row, int count, OnOption listener) {
        for (int i = 1; i <= count; i++) {
            int value = i;
            TextView option = new TextView(this);
            option.setText(String.valueOf(i));
            option.setPadding(16, 16, 16, 16);
            option.setSelected(i == 1);
            option.setOnClickListener(v -> {
                for (int c = 0; c < row.getChildCount(); c++) {
                    row.getChildAt(c).setSelected(row.getChildAt(c) == v);
                }
                listener.chosen(value);
                recalculate();
            });
            row.addView(option);
        }
    }

    private double stake() {
        try {
            return moneyInputFormat.parse(amount.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    private void recalculate() {
        presenter.setNewAmount(stake());
        presenter.calculate(stake());
    }

    private void pay() {
        if (!presenter.isSessionAlive()) {
            presenter.authenticateUser();
            return;
        }
        presenter.setNewAmount(stake());
        if (stake() < presenter.getMinimalPayInAmount()) {
            showMinAmountNotSatisfied();
            return;
        }
        payin.setEnabled(false);
        presenter.startPayment(draws, tickets);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        presenter.getUserMoney(false);
        presenter.loadAvailableVouchers();
        if (presenter.waitForCurrentDraw()) {
            presenter.getNextRound();
        }
        recalculate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void displayTicketInfo(CalculationResult result) {
        updateTicketCalculations(result);
    }

    @Override
    public void launchLoginActivity() {
        payin.setEnabled(true);
        LoginScreenActivity.launchWithAction(this);
    }

    @Override
    public void updateTicketCalculations(CalculationResult result) {
        if (result != null) {
            payout.setText(moneyInputFormat.formatPayout(result.win));
        }
    }

    @Override
    public void showMinAmountNotSatisfied() {
        payin.setEnabled(true);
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
    public int getBallsNumber() {
        return balls;
    }

    @Override
    public void displayBalanceInfo(double balanceValue) {
        balance.setText(moneyInputFormat.formatPayout(balanceValue));
    }

    @Override
    public void displaySuccessMultiPayIn() {
        payin.setEnabled(true);
        Toast.makeText(this, R.string.ticket_paid_success_message, Toast.LENGTH_LONG).show();
        if (presenter.getClearTicket()) {
            presenter.clearTicket();
        }
        presenter.getUserMoney(true);
    }

    /** The draw the ticket plays when the current one can't be played any more. */
    @Override
    public void showExtraRoundCode(String extraRoundCode, MozzartDateObject date) {
        binding.gameInfo.setText(extraRoundCode + (date != null ? " " + date.getHourMinute() : ""));
    }

    @Override
    public void refreshVoucherView() {
        recalculate();
    }

    @Override
    public void displaySuccessPayment(LuckyTicketPayInResponse ticketResponse) {
        displaySuccessMultiPayIn();
    }

    /** A new draw began while paying: the ticket goes to it. */
    @Override
    public void showNewDrawMessage() {
        presenter.clearNewDraw();
        presenter.getNextRound();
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
        launchLoginActivity();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
