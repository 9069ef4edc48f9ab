package com.cydedor.ui.acivities.spend;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.spend.DefinedSpendLimitRuleDTO;
import com.cydedor.dto.spend.SpendLimitValidityPeriod;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * The user's spend limit: the one set (amount and period, or the date it holds to), a new one to
 * save (an amount for a day, week, month, six months, a year or until a picked date) and its
 * removal.
 */
public class SpendLimitActivity extends RootActivity implements SpendLimitPresenter.View {

    @Inject
    SpendLimitPresenter presenter;

    private TextView currentLimit;
    private Spinner period;
    private Button endDate;
    private EditText amount;
    private View progress;
    /**
     * Null until a date is picked in the dialog.
     */
    private Date selectedDate;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SpendLimitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_limit);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        currentLimit = findViewById(R.id.current_limit);
        period = findViewById(R.id.period);
        endDate = findViewById(R.id.end_date);
        amount = findViewById(R.id.amount);
        progress = findViewById(R.id.progress);

        // The items are the enum values in declaration order, so a spinner position equals the
        // ordinal. The DAY selection below relies on this.
        period.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SpendLimitValidityPeriod.values()));
        period.setSelection(SpendLimitValidityPeriod.DAY.ordinal());
        period.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The end date button is shown only for the CUSTOM period.
                endDate.setVisibility(period.getSelectedItem() == SpendLimitValidityPeriod.CUSTOM ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        endDate.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            // The picker opens on today's date. Its month is zero-based, like Calendar's.
            new DatePickerDialog(this, (view, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // Set to 23:59:59 on the picked day in the device time zone, so the whole day is
                // covered. Milliseconds are left as they were when the dialog opened.
                picked.set(year, month, day, 23, 59, 59);
                selectedDate = picked.getTime();
                // Day 5 with month index 2 shows as "05.03." followed by the year.
                endDate.setText(String.format("%02d.%02d.%d", day, month + 1, year));
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
        findViewById(R.id.save).setOnClickListener(v -> save());
        findViewById(R.id.delete).setOnClickListener(v -> presenter.deleteSpendLimit());
    }

    private void save() {
        double value;
        try {
            // A comma is turned into a dot, so "12,50" parses as 12.5. An empty or non-numeric
            // field fails to parse and is marked on the field.
            value = Double.parseDouble(amount.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            amount.setError(getString(R.string.wrong_amount));
            return;
        }
        SpendLimitValidityPeriod selected = (SpendLimitValidityPeriod) period.getSelectedItem();
        // CUSTOM cannot be saved until a date has been picked.
        if (selected == SpendLimitValidityPeriod.CUSTOM && selectedDate == null) {
            endDate.setError(getString(R.string.error));
            return;
        }
        // The enum constant's name is what gets sent as the period.
        presenter.saveSpendLimit(selected.name(), value, selectedDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Reloads on every resume. This comes after attaching the view so that the progress
        // indicator and the result reach the view.
        presenter.loadSpendLimit();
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
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateProgress(boolean inProgress) {
        progress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSpendLimit(DefinedSpendLimitRuleDTO limit) {
        // No rule, or a limit of zero or less, shows as "-".
        if (limit == null || limit.getSpendLimit() <= 0) {
            currentLimit.setText("-");
            return;
        }
        // The "until" part appears only when the rule has an end date.
        String until = limit.getTo() != null ? " (" + limit.getTo().getDate() + ")" : "";
        currentLimit.setText(moneyInputFormat.formatPayout(limit.getSpendLimit()) + " / " + limit.getValidityPeriod() + until);
    }

    @Override
    public void spendLimitSaved() {
        amount.setText("");
        Toast.makeText(this, R.string.ok_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
