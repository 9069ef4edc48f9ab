package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivitySelfExcludeBinding;
import com.cydedor.dto.ExclusionDuration;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.SelfExcludePresenter;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Self-exclusion: the user excludes themselves from play for 24 hours, 7 days, a month, three
 * months, until a date they pick, or for good, giving a reason. Once excluded they are logged out.
 */
public class SelfExcludeActivity extends RootActivity implements SelfExcludePresenter.View {

    /**
     * Both fields are filled by the component's inject call in onCreate and are null before it.
     * They stay non-private because the injector assigns them directly.
     */
    @Inject
    SelfExcludePresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private ActivitySelfExcludeBinding binding;
    /**
     * The picked date as "dd.MM.yyyy", null until one is picked. Once set, it is sent with every
     * submit, whichever duration is checked.
     */
    private String endDate;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SelfExcludeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelfExcludeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The 24-hour option starts checked, matching duration()'s fall-through to ONE_DAY.
        binding.next24hr.setChecked(true);
        binding.endDate.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) -> {
                // The picker's month is zero-based, hence month + 1. Day 5 with month index 2
                // gives "05.03." followed by the year. Locale.US keeps the digits ASCII.
                endDate = String.format(Locale.US, "%02d.%02d.%d", day, month + 1, year);
                binding.endDate.setText(endDate);
                // Picking a date also selects the custom option.
                binding.customEndDate.setChecked(true);
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
        binding.submit.setOnClickListener(v -> submit());
    }

    /**
     * Tested in this order. When none of these buttons is checked the result is ONE_DAY, so the
     * 24-hour button is never tested itself.
     */
    private ExclusionDuration duration() {
        if (binding.next7Days.isChecked()) return ExclusionDuration.SEVEN_DAYS;
        if (binding.next1Month.isChecked()) return ExclusionDuration.ONE_MONTH;
        if (binding.next3Months.isChecked()) return ExclusionDuration.THREE_MONTHS;
        if (binding.customEndDate.isChecked()) return ExclusionDuration.CUSTOM;
        if (binding.excludeIndefinitily.isChecked()) return ExclusionDuration.PERMANENT;
        return ExclusionDuration.ONE_DAY;
    }

    private void submit() {
        ExclusionDuration duration = duration();
        // A custom exclusion without a picked date is not sent. The date field shows the error
        // instead.
        if (duration == ExclusionDuration.CUSTOM && endDate == null) {
            binding.endDate.setError(getString(R.string.error));
            return;
        }
        // Submit stays disabled until handleResponse, handleError or showAuthenticationDialog
        // turns it back on, so only one request runs at a time.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submit.setEnabled(false);
        presenter.selfExcludePlayer(duration, binding.reason.getText().toString(), endDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        authUIComponent.setActivity(this);
        presenter.onResume(this);
        // The session is checked on every resume. A dead one brings up the login dialog before
        // anything can be submitted.
        if (!presenter.isSessionAlive()) {
            authUIComponent.showAuthenticationDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The auth component is torn down on pause and given the activity again in onResume.
        authUIComponent.destroy();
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
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Excluded: the user is told until when, and logged out. */
    @Override
    public void handleResponse(ExclusionResponseDTO response) {
        binding.progressBar.setVisibility(View.GONE);
        binding.submit.setEnabled(true);
        // A false status goes to the error dialog with the server's exclusion message.
        if (!response.isStatus()) {
            handleError(response.getExclusionErrorMessage());
            return;
        }
        // With no end in the response, the message ends with an empty string.
        String until = response.getExclusionEnd() != null ? response.getExclusionEnd().getDate() : "";
        // The dialog is not cancelable, so OK is the only way out. It always logs out before
        // closing the screen.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.verification_excluded_title) + " " + until)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> {
                    presenter.logout(this);
                    finish();
                })
                .show();
    }

    @Override
    public void handleError(String error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.submit.setEnabled(true);
        // A null or empty error falls back to the generic error string.
        new AlertDialog.Builder(this)
                .setMessage(error == null || error.isEmpty() ? getString(R.string.error) : error)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showAuthenticationDialog() {
        binding.progressBar.setVisibility(View.GONE);
        binding.submit.setEnabled(true);
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
