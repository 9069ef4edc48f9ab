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

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityBetLimitBinding;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.BetLimitPresenter;

import javax.inject.Inject;

/**
 * The user's betting limit: the current one (amount, period, valid to), a new one to set (a daily,
 * weekly or monthly amount) and its deactivation.
 */
public class BetLimitActivity extends RootActivity implements BetLimitPresenter.View {

    @Inject
    BetLimitPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private ActivityBetLimitBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BetLimitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBetLimitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.dailyLimit.setChecked(true);
        binding.changeLimit.setOnClickListener(v -> {
            // Clears the previous error first, so a valid retry leaves no stale message.
            binding.amountHolder.setError(null);
            double amount;
            try {
                // Accepts a decimal comma, so "12,5" is read as 12.5. Blank or non-numeric text
                // throws, shows wrong_amount and submits nothing.
                amount = Double.parseDouble(binding.amount.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                binding.amountHolder.setError(getString(R.string.wrong_amount));
                return;
            }
            presenter.submit(period(), amount);
        });
        binding.deactivateLimit.setOnClickListener(v -> presenter.deactivateBettingLimit());
    }

    /**
     * Weekly is checked before monthly. Any other state, including nothing checked, gives DAILY,
     * the option preselected in onCreate.
     */
    private String period() {
        if (binding.weeklyLimit.isChecked()) return "WEEKLY";
        if (binding.monthlyLimit.isChecked()) return "MONTHLY";
        return "DAILY";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auth component is bound here on every resume and released in onPause, so its dialog
        // belongs to the screen in front.
        authUIComponent.setActivity(this);
        presenter.onResume(this);
        // Without a live session the current limit is not requested, and the user is asked to sign
        // in instead.
        if (presenter.isSessionAlive()) {
            presenter.loadCurrentLimitInfo();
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
        // The balance is requested only when the item has its action view and the session is
        // alive. Otherwise the item stays as inflated.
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
    public Context getContext() {
        return this;
    }

    @Override
    public void updateProgress(boolean b) {
        // While a request runs, both buttons are disabled, so a second change or deactivation
        // cannot start alongside it.
        binding.progress.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.changeLimit.setEnabled(!b);
        binding.deactivateLimit.setEnabled(!b);
    }

    @Override
    public void showMessage(String message) {
        // The message is HTML, so its markup is rendered rather than shown as text.
        new AlertDialog.Builder(this)
                .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void setCurrentState(String betLimit, String period, String validity) {
        binding.amountValue.setText(betLimit);
        binding.periodValue.setText(period);
        binding.validToValue.setText(validity);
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
