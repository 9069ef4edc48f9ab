package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityDepositLimitBinding;
import com.cydedor.ui.acivities.deposit.DepositHistoryAdapter;
import com.cydedor.ui.acivities.deposit.DepositHistoryItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.DepositLimitPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's deposit limit: the current one (amount, period, status), a new one to set (a daily,
 * weekly or monthly amount), its removal where the market allows it, and the deposits made.
 */
public class DepositLimitActivity extends RootActivity implements DepositLimitPresenter.View {

    @Inject
    DepositLimitPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private ActivityDepositLimitBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DepositLimitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositLimitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Daily is checked from the start, and the period chosen below falls back to DAILY when
        // neither weekly nor monthly is checked.
        binding.dailyLimit.setChecked(true);
        binding.depositHistory.setLayoutManager(new LinearLayoutManager(this));
        // Whether removal is offered is decided once, when the screen is created.
        binding.cancelDepositLimit.setVisibility(presenter.isRemoveDepositLimitHidden() ? View.GONE : View.VISIBLE);
        binding.cancelDepositLimit.setOnClickListener(v -> presenter.cancelDepositLimit());
        binding.changeLimit.setOnClickListener(v -> {
            // A previous error is cleared first, so only the current attempt's outcome is shown.
            binding.amountHolder.setError(null);
            double amount;
            try {
                // A decimal comma is accepted: "12,5" becomes 12.5. A grouped "1.234,5" becomes
                // "1.234.5" and is refused. Only the format is checked here, so zero or a negative
                // amount reaches submit as typed.
                amount = Double.parseDouble(binding.amount.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                binding.amountHolder.setError(getString(R.string.wrong_amount));
                return;
            }
            // These period names are passed to submit exactly as written.
            String period = binding.weeklyLimit.isChecked() ? "WEEKLY" : binding.monthlyLimit.isChecked() ? "MONTHLY" : "DAILY";
            presenter.submit(period, amount);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auth component is bound on every resume and destroyed on every pause, so it never
        // outlives the visible screen.
        authUIComponent.setActivity(this);
        presenter.onResume(this);
        // Without a live session nothing is loaded; the login dialog is shown instead.
        if (presenter.isSessionAlive()) {
            presenter.loadCurrentLimitInfo();
            presenter.loadDepositHistory();
        } else {
            authUIComponent.showAuthenticationDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        authUIComponent.destroy();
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
        MenuItem account = menu.findItem(R.id.action_account);
        // The balance is filled only when the menu item has its action view and the session is
        // alive.
        if (account.getActionView() != null && presenter.isSessionAlive()) {
            presenter.getUserMoney((TextView) account.getActionView().findViewById(R.id.money));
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
    public void updateProgress(boolean inProgress) {
        binding.progress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        // The submit button stays disabled while a request runs, so the same limit cannot be sent
        // twice.
        binding.changeLimit.setEnabled(!inProgress);
    }

    @Override
    public void showMessage(String message) {
        // The message is treated as HTML, so markup in it is rendered rather than shown as text.
        new AlertDialog.Builder(this)
                .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void setCurrentState(String limit, String period, String status) {
        binding.amountValue.setText(limit);
        binding.periodValue.setText(period);
        binding.validToValue.setText(status);
    }

    @Override
    public void displayDepositHistory(List<DepositHistoryItem> items) {
        // An empty history hides its section, but the adapter is still replaced.
        binding.depositHistoryLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        binding.depositHistory.setAdapter(new DepositHistoryAdapter(items));
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
