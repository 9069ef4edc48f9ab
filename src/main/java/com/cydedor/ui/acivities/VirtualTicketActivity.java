package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.adapters.VirtualTicketRowsAdapter;
import com.cydedor.ui.presenters.VirtualTicketPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import javax.inject.Inject;

/**
 * The virtual sports ticket: its rows (each can be removed), the stake and what it would pay out
 * (odd, payout, bonus, tax), and its payment; a guest is asked to log in first.
 */
public class VirtualTicketActivity extends RootActivity implements VirtualTicketPresenter.View {

    @Inject
    VirtualTicketPresenter presenter;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Inject
    MoneyInputFormat moneyInputFormat;

    private VirtualTicketRowsAdapter adapter;
    private TextView quota;
    private TextView payout;
    private TextView bonus;
    private TextView tax;
    private TextView message;
    private EditText amount;
    private View progressBar;
    private Button payin;
    private Menu menu;

    public static void openVirtualTicketActivity(Context context) {
        context.startActivity(new Intent(context, VirtualTicketActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_ticket);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Runs after inject, because presenter is null until then.
        presenter.initCalculator(((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        quota = findViewById(R.id.quota);
        payout = findViewById(R.id.payout_amount_potential);
        bonus = findViewById(R.id.bonus_amount);
        tax = findViewById(R.id.paytax_amount);
        message = findViewById(R.id.message);
        amount = findViewById(R.id.amount);
        progressBar = findViewById(R.id.progress_bar);
        payin = findViewById(R.id.payin);

        RecyclerView contentList = findViewById(R.id.content_list);
        contentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VirtualTicketRowsAdapter(presenter.getTicketRows());
        // Each row change is followed by notifyDataSetChanged and a recalculation, so the list and
        // the figures match the presenter's rows. The same holds for clear and resume.
        adapter.setActionCallback(row -> {
            presenter.removeMatch(row);
            adapter.notifyDataSetChanged();
            updateTicketCalculations(presenter.calculateTicket());
        });
        contentList.setAdapter(adapter);

        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Any parse or calculation exception is dropped, and the figures shown stay
                    // those of the last amount that worked.
                    presenter.setTicketAmount(moneyInputFormat.parse(s.toString()));
                    updateTicketCalculations(presenter.calculateTicket());
                } catch (Exception ignored) {
                    // An amount being typed ("12,") is calculated once it reads as a number.
                }
            }
        });
        findViewById(R.id.clear_ticket).setOnClickListener(v -> {
            presenter.clearTicket();
            adapter.notifyDataSetChanged();
            updateTicketCalculations(presenter.calculateTicket());
        });
        payin.setOnClickListener(v -> {
            // The pay-in is logged before it is started.
            presenter.logGenericTicketPayin();
            presenter.virtualTicketPayIn();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Expired matches are dropped before the list is refreshed and recalculated, so the
        // figures leave them out.
        presenter.removeExpiredMatches();
        // Vouchers load asynchronously here; refreshVoucherView recalculates once they arrive.
        presenter.loadAvailableVouchers();
        adapter.notifyDataSetChanged();
        updateTicketCalculations(presenter.calculateTicket());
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account, menu);
        this.menu = menu;
        MenuItem account = menu.findItem(R.id.action_account);
        // Without an action view the balance is not shown.
        if (account.getActionView() != null) {
            presenter.displayUserInfo((TextView) account.getActionView().findViewById(R.id.money));
        }
        return true;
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
    public void displayPaymentInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        payin.setEnabled(false);
        message.setVisibility(View.GONE);
    }

    @Override
    public void displaySuccessPayment() {
        progressBar.setVisibility(View.GONE);
        payin.setEnabled(true);
        Toast.makeText(this, R.string.ticket_paid_success_message, Toast.LENGTH_LONG).show();
        // The ticket is cleared only when the presenter asks for it; the screen closes either way.
        if (presenter.getClearTicket()) {
            presenter.clearTicket();
        }
        finish();
    }

    @Override
    public void paymentFailed(String text) {
        progressBar.setVisibility(View.GONE);
        payin.setEnabled(true);
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTicketCalculations(CalculationResult calculationResult) {
        // A null result leaves the previous figures on screen.
        if (calculationResult == null) {
            return;
        }
        quota.setText(moneyInputFormat.formatQuota(calculationResult.quota));
        payout.setText(moneyInputFormat.formatPayout(calculationResult.win));
        bonus.setText(moneyInputFormat.formatPayout(calculationResult.bonus));
        tax.setText(moneyInputFormat.formatPayout(calculationResult.payoutTax));
    }

    @Override
    public void displayMinimalAmountError(double minAmount) {
        progressBar.setVisibility(View.GONE);
        payin.setEnabled(true);
        // The field error text is the minimum amount, formatted as a payout.
        amount.setError(moneyInputFormat.formatPayout(minAmount));
    }

    @Override
    public void enablePayment() {
        progressBar.setVisibility(View.GONE);
        payin.setEnabled(true);
    }

    @Override
    public void launchLoginScreen() {
        LoginScreenActivity.launchWithAction(this);
    }

    /** A guest: the account item is the login button. */
    @Override
    public void displayLoginButton() {
        // Before onCreateOptionsMenu there is no menu, and the call does nothing.
        if (menu == null) {
            return;
        }
        MenuItem account = menu.findItem(R.id.action_account);
        if (account.getActionView() != null) {
            TextView money = account.getActionView().findViewById(R.id.money);
            money.setText(R.string.login);
            money.setOnClickListener(v -> LoginScreenActivity.launchWithAction(this));
        }
    }

    @Override
    public void refreshVoucherView() {
        updateTicketCalculations(presenter.calculateTicket());
    }

    @Override
    public void startLoginProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void autoLoginSuccessful() {
        progressBar.setVisibility(View.GONE);
        presenter.logAuthSuccess();
        // Rebuilds the menu so onCreateOptionsMenu shows the user's balance again instead of the
        // login button.
        invalidateOptionsMenu();
    }

    @Override
    public void notAuthenticated() {
        progressBar.setVisibility(View.GONE);
        // Pay-in is enabled again before the login screen opens, so the user can retry after
        // logging in.
        payin.setEnabled(true);
        presenter.logAuthFailed();
        launchLoginScreen();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
