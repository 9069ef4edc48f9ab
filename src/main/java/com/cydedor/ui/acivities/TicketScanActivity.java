package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityTicketScanBinding;
import com.cydedor.databinding.IncludeTicketScanContentBinding;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.ui.adapters.models.LottoTicketItem;
import com.cydedor.ui.adapters.models.SportTicketItem;
import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.presenters.TicketScanPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Ticket status check: a ticket's code is scanned with the camera or typed in, the presenter asks
 * for the ticket's kind when the code does not tell it and opens the ticket's details. Below, the
 * tickets checked before; a swipe removes one, with an undo.
 */
public class TicketScanActivity extends RootActivity implements TicketScanPresenter.View {

    @Inject
    TicketScanPresenter presenter;

    private ActivityTicketScanBinding binding;
    private IncludeTicketScanContentBinding content;
    private FastItemAdapter<TicketItem> adapter;

    public static void openScanning(Context context) {
        context.startActivity(new Intent(context, TicketScanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketScanBinding.inflate(getLayoutInflater());
        content = IncludeTicketScanContentBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.title.setText(R.string.check_ticket);

        adapter = new FastItemAdapter<>();
        content.tickets.setLayoutManager(new LinearLayoutManager(this));
        content.tickets.setAdapter(adapter);
        // A sport ticket opens as scanned and a lotto ticket opens as the user's own. Any other
        // item returns false, so the click is not consumed.
        adapter.withOnClickListener((v, a, item, position) -> {
            if (item instanceof SportTicketItem) {
                TicketDetailsActivity.showTicketDetails(this, ((SportTicketItem) item).getTicket(), true);
                return true;
            } else if (item instanceof LottoTicketItem) {
                TicketDetailsActivity.showTicketDetails(this, ((LottoTicketItem) item).getLottoTicket());
                return true;
            }
            return false;
        });
        // Drag is off (0 flags). Rows can be swiped left or right.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only sport and lotto rows can be swiped. For any other row, 0 disables the
                // swipe.
                TicketItem item = adapter.getAdapterItem(viewHolder.getAdapterPosition());
                return item instanceof SportTicketItem || item instanceof LottoTicketItem ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The row is not removed from the adapter here. The list changes only when the
                // presenter calls setTickets.
                TicketItem item = adapter.getAdapterItem(viewHolder.getAdapterPosition());
                if (item instanceof SportTicketItem) {
                    presenter.removeTicket(((SportTicketItem) item).getTicket());
                } else if (item instanceof LottoTicketItem) {
                    presenter.removeTicket(((LottoTicketItem) item).getLottoTicket());
                }
            }
        }).attachToRecyclerView(content.tickets);

        content.scan.setOnClickListener(v -> startScan());
        content.submitCode.setOnClickListener(v -> {
            // A typed code is trimmed. false marks it as typed, while the scan result passes true.
            // The lookup is called before loadTicketDetails.
            String code = content.ticketId.getText().toString().trim();
            presenter.getTicketByTid(code, false);
            presenter.loadTicketDetails(code);
        });
    }

    private void startScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        // Any barcode or QR format is accepted.
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled scan end here without a message.
        if (requestCode != IntentIntegrator.REQUEST_CODE || resultCode != RESULT_OK) {
            return;
        }
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null || result.getContents() == null) {
            Toast.makeText(this, R.string.wrong_code_or_barcode, Toast.LENGTH_SHORT).show();
            return;
        }
        // When the contents hold no '=', lastIndexOf gives -1 and substring(0) keeps all of them.
        // For example, "x?t=AB12" gives "AB12".
        String contents = result.getContents();
        // A scanned link carries the ticket's code after its last '='.
        String tid = contents.substring(contents.lastIndexOf('=') + 1);
        // Picked up by the presenter when the screen resumes.
        presenter.getTicketByTid(tid, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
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
    public void setTickets(List<TicketItem> tickets) {
        adapter.set(tickets);
    }

    @Override
    public void showUndo(Ticket ticket) {
        // Undo puts the removed ticket back into the history through the presenter.
        Snackbar.make(binding.getRoot(), R.string.sport_ticket, Snackbar.LENGTH_LONG)
                .setAction(R.string.cancel, v -> presenter.addTicketToHistory(ticket))
                .show();
    }

    @Override
    public void showUndo(LottoTicket ticket) {
        Snackbar.make(binding.getRoot(), R.string.lotto_tickets, Snackbar.LENGTH_LONG)
                .setAction(R.string.cancel, v -> presenter.addTicketToHistory(ticket))
                .show();
    }

    @Override
    public void showTicketDetails(String code) {
        TicketDetailsActivity.showScannedSportTicketDetails(this, code);
    }

    @Override
    public void showLottoTicketDetails(String code) {
        TicketDetailsActivity.showScannedLottoTicketDetails(this, code);
    }

    @Override
    public void askTicketType() {
        // Index 0 is sport, so setType gets true only for the first choice. The details load right
        // after the choice.
        new AlertDialog.Builder(this)
                .setTitle(R.string.check_ticket)
                .setItems(new CharSequence[]{getString(R.string.sport_ticket), getString(R.string.lotto_tickets)}, (dialog, which) -> {
                    presenter.setType(which == 0);
                    presenter.loadTicketDetails("");
                })
                .show();
    }

    @Override
    public void showInvalidFormatError() {
        // The error is shown on the input field's wrapper and is not cleared here.
        content.ticketIdWrapper.setError(getString(R.string.wrong_code_or_barcode));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
