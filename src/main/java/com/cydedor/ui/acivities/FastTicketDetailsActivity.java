package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityFastTicketDetailsBinding;
import com.cydedor.ui.adapters.models.FastTicketDetailsItem;
import com.cydedor.ui.presenters.FastTicketDetailsPresenter;
import com.cydedor.ui.utils.TicketUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A fast ticket (a ticket stored under a code, paid at a shop): its code, when it was made, its
 * system or odd and its stake, above its rows; it can be deleted.
 */
public class FastTicketDetailsActivity extends RootActivity implements FastTicketDetailsPresenter.View {

    /**
     * Intent extra keys; openFastTicketDetails writes them, and onCreate and onResume read them
     * back.
     */
    private static final String EXTRA_CODE = "CODE";
    private static final String EXTRA_TIME = "TIME";
    private static final String EXTRA_SYSTEM = "SYSTEM";
    private static final String EXTRA_QUOTA = "QUOTA";
    private static final String EXTRA_AMOUNT = "AMOUNT";

    @Inject
    FastTicketDetailsPresenter presenter;

    private ActivityFastTicketDetailsBinding binding;
    private final FastItemAdapter<FastTicketDetailsItem> adapter = new FastItemAdapter<>();

    /**
     * timeCreated is milliseconds since the epoch, as Date expects; quota is shown only when
     * system is null or empty.
     */
    public static void openFastTicketDetails(Context context, String code, long timeCreated, String system, double quota, double amount) {
        context.startActivity(new Intent(context, FastTicketDetailsActivity.class)
                .putExtra(EXTRA_CODE, code)
                .putExtra(EXTRA_TIME, timeCreated)
                .putExtra(EXTRA_SYSTEM, system)
                .putExtra(EXTRA_QUOTA, quota)
                .putExtra(EXTRA_AMOUNT, amount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFastTicketDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String code = getIntent().getStringExtra(EXTRA_CODE);
        String system = getIntent().getStringExtra(EXTRA_SYSTEM);
        binding.activityTitle.setText(R.string.fast_ticket_overview);
        binding.ticketHeader.fastTicketId.setText(code);
        // Day.month.year and 24-hour time in the device locale; a missing time extra defaults to
        // 0, which shows the epoch start.
        binding.ticketHeader.startTime.setText(new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                .format(new Date(getIntent().getLongExtra(EXTRA_TIME, 0))));
        binding.ticketHeader.firstColumnLabel.setText(R.string.payin);
        binding.ticketHeader.firstColumn.setText(moneyInputFormat.formatPayout(getIntent().getDoubleExtra(EXTRA_AMOUNT, 0)));
        // A null or empty system shows the odd instead of the system.
        if (!TextUtils.isEmpty(system)) {
            binding.ticketHeader.secondColumnLabel.setText(R.string.system);
            binding.ticketHeader.secondColumn.setText(TicketUtils.formatSystem(this, system));
        } else {
            binding.ticketHeader.secondColumnLabel.setText(R.string.quota);
            binding.ticketHeader.secondColumn.setText(moneyInputFormat.formatQuota(getIntent().getDoubleExtra(EXTRA_QUOTA, 0)));
        }
        // Deletion needs confirmation and uses the code read at creation; successRemoveFastTicket
        // closes the screen afterwards.
        binding.ticketHeader.delete.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.delete_fast_ticket_dialog)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> presenter.delete(code))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show());

        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The rows reload on every resume, so they refresh after the screen returns to the
        // foreground.
        presenter.loadFastTicket(getIntent().getStringExtra(EXTRA_CODE));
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
    public void setRows(List<FastTicketDetailsItem> rows) {
        // Replaces all rows; nothing is merged.
        adapter.set(rows);
    }

    @Override
    public void successRemoveFastTicket() {
        finish();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
