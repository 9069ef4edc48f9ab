package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.databinding.ActivityDefaultPaymentsBinding;
import com.cydedor.ui.presenters.DefaultPaymentsPresenter;

import javax.inject.Inject;

/**
 * The user's default stakes, one per kind of betting the market has (live, sport, lotto, Lucky 6,
 * Greek Tombo, virtual games): the amount a new ticket of that kind starts with.
 */
public class DefaultPaymentsActivity extends RootActivity {

    @Inject
    DefaultPaymentsPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    private ActivityDefaultPaymentsBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DefaultPaymentsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDefaultPaymentsBinding.inflate(getLayoutInflater());
        // Injection comes after the layout is set and before show(), which needs both the
        // presenter and moneyInputFormat.
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every kind's field is filled, even for kinds that are hidden; only visibility depends on
        // whether the kind is enabled.
        show(binding.livebetLayout, binding.livebetDefaultAmount, presenter.isLiveBetEnabled(), presenter.getLiveBetDefaultAmount());
        show(binding.sportbetLayout, binding.sportbetDefaultAmount, presenter.isSportBetEnabled(), presenter.getSportBetDefaultAmount());
        show(binding.lottoLayout, binding.lottoDefaultAmount, presenter.isLottoEnabled(), presenter.getLottoDefaultAmount());
        show(binding.mls6Layout, binding.mls6DefaultAmount, presenter.isMls6Enabled(), presenter.getMls6DefaultAmount());
        show(binding.greekTomboLayout, binding.greekTomboDefaultAmount, presenter.isGreekTomboEnabled(), presenter.getGreekTomboDefaultAmount());
        show(binding.virtualGamesLayout, binding.virtualGamesDefaultAmount, presenter.isVirtualGamesEnabled(), presenter.getVirtualGamesDefaultAmount());
        binding.saveChanges.setOnClickListener(v -> save());
    }

    private void show(View layout, EditText field, boolean enabled, double amount) {
        layout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        field.setText(moneyInputFormat.formatPayout(amount));
    }

    /** The amount typed, or null when it isn't one (the field is then marked). */
    private Float amount(EditText field) {
        try {
            // The parsed double is narrowed to float, since the presenter's save methods take
            // Float amounts.
            return (float) moneyInputFormat.parse(field.getText().toString());
        } catch (Exception e) {
            // Any exception from parsing counts as a wrong amount and marks the field. Null tells
            // the caller there was nothing to save.
            field.setError(getString(R.string.wrong_amount));
            return null;
        }
    }

    private void save() {
        // Every enabled field is parsed before the check below, so all wrong fields get marked at
        // once, not just the first.
        Float live = presenter.isLiveBetEnabled() ? amount(binding.livebetDefaultAmount) : null;
        Float sport = presenter.isSportBetEnabled() ? amount(binding.sportbetDefaultAmount) : null;
        Float lotto = presenter.isLottoEnabled() ? amount(binding.lottoDefaultAmount) : null;
        Float mls6 = presenter.isMls6Enabled() ? amount(binding.mls6DefaultAmount) : null;
        Float tombo = presenter.isGreekTomboEnabled() ? amount(binding.greekTomboDefaultAmount) : null;
        Float virtual = presenter.isVirtualGamesEnabled() ? amount(binding.virtualGamesDefaultAmount) : null;
        // Nothing is saved unless every enabled field holds an amount. A disabled kind's null
        // never blocks the save.
        if ((presenter.isLiveBetEnabled() && live == null) || (presenter.isSportBetEnabled() && sport == null)
                || (presenter.isLottoEnabled() && lotto == null) || (presenter.isMls6Enabled() && mls6 == null)
                || (presenter.isGreekTomboEnabled() && tombo == null) || (presenter.isVirtualGamesEnabled() && virtual == null)) {
            return;
        }
        // Disabled kinds are skipped, so their stored amounts stay as they were.
        if (live != null) presenter.saveLiveBetAmount(live);
        if (sport != null) presenter.saveSportBetAmount(sport);
        if (lotto != null) presenter.saveLottoAmount(lotto);
        if (mls6 != null) presenter.saveMls6DefaultAmount(mls6);
        if (tombo != null) presenter.saveGreekTomboAmount(tombo);
        if (virtual != null) presenter.saveVirtualGamesAmount(virtual);
        // The toast and finish are reached only after all enabled amounts have been saved; a wrong
        // field keeps the screen open.
        Toast.makeText(this, R.string.success, Toast.LENGTH_SHORT).show();
        finish();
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
    protected boolean homeIconAsLogo() {
        return false;
    }
}
