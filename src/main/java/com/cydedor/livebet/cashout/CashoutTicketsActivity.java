package com.cydedor.livebet.cashout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.livebet.LiveBetRootActivity;
import com.cydedor.livebet.R;
import com.cydedor.livebet.cashout.adapter.CashoutTicketAdapter;
import com.cydedor.livebet.cashout.adapter.items.BaseCashoutTicketItem;
import com.cydedor.livebet.internal.LiveBetComponentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The live tickets the user can cash out, opened from the cash-out action of the live offer and
 * the match details: one card per ticket with its matches, stake, potential payout and the
 * cash-out amount, whose action cashes the ticket out.
 */
public class CashoutTicketsActivity extends LiveBetRootActivity implements CashoutTicketsPresenter.View {

    @Inject
    CashoutTicketsPresenter presenter;

    private TextView accountView;
    private TextView emptyView;
    private ProgressBar progress;
    private CashoutTicketAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CashoutTicketsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashout_tickets);

        ((LiveBetComponentInjector) getApplicationContext()).getLiveBetComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        RecyclerView content = findViewById(R.id.content);
        accountView = findViewById(R.id.account_view);
        emptyView = findViewById(R.id.no_tickets_message);
        progress = findViewById(R.id.progress);
        // The field belongs to the parent activity; it must be set before the cash-out display
        // methods use it.
        notificationLayout = findViewById(R.id.notification_container);

        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();

        adapter = new CashoutTicketAdapter(new ArrayList<>());
        RecyclerAdapterCreator.setupVerticalList(this, content, adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter holds this view and its stream only while the screen is resumed; onPause
        // lets go of both.
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Home goes back and is still passed to the parent.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayTickets(List<BaseCashoutTicketItem> tickets) {
        progress.setVisibility(View.GONE);
        // An empty list shows the no-tickets message; a failed load also arrives here as an empty
        // list.
        emptyView.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(tickets);
    }

    @Override
    public void displayCashoutInProgress() {
        // Touches stay blocked until the success or failure display revokes the flags.
        setNotTouchable();
        notificationLayout.progressStart();
    }

    @Override
    public void displayCashoutSuccess() {
        revokeTouchFlags();
        notificationLayout.displaySuccess(R.string.cashout_success);
    }

    @Override
    public void displayCashoutFailed(String message) {
        revokeTouchFlags();
        // A null message means "not approved"; the presenter passes null for a declined cash-out.
        notificationLayout.displayServiceError(message != null ? message : getString(R.string.cashout_not_approved), R.string.common_ok);
    }

    @Override
    public void displayBalance(String balance) {
        accountView.setText(balance);
        setThemeTextColor(accountView);
        // Opens the account screen for a result, with the same request code as the login below.
        accountView.setOnClickListener(v -> startActivityForResult(new Intent(getString(R.string.INTENT_ACCOUNT_ACTION)), 101));
    }

    @Override
    public void displayLoginAction() {
        accountView.setText(R.string.common_login);
        setThemeTextColor(accountView);
        accountView.setOnClickListener(v -> launchLoginActivity());
    }

    @Override
    public void autoLoginSuccessful() {
        super.autoLoginSuccessful();
        // After auto-login the session is checked again, so the balance or the login action is
        // refreshed.
        presenter.checkSessionStatus();
    }

    @Override
    public void launchLoginActivity() {
        startActivityForResult(new Intent(getString(R.string.INTENT_LOGIN_ACTION)), 101);
    }
}
