package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.databinding.ActivityTicketDetailsBinding;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.models.gladiator.TicketItem;
import com.cydedor.lucky6.ui.activities.Lucky6TicketDetailsActivity;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.TicketDetailsAdapter;
import com.cydedor.ui.adapters.models.TicketDetailsItem;
import com.cydedor.ui.presenters.TicketDetailsPresenter;
import com.cydedor.ui.utils.TicketUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Details of one ticket: its summary (time, status, payin, odd, payout) above its rows. The ticket
 * is named by its id ("TID") and kind ("TYPE": SPORT, LOTTO, LIVEBET or another virtual kind); a
 * scanned ticket is someone else's and is looked up as such. A booked ticket (opened from its
 * share code) can be played: its rows go into the user's draft ticket.
 */
public class TicketDetailsActivity extends RootActivity implements TicketDetailsPresenter.View {

    /**
     * Intent keys of this screen. TID and TYPE are always set by intent(). SCANNED,
     * HIDE_PRIVATE_DATA and BOOKED read as false when absent.
     */
    public static final String EXTRA_TID = "TID";
    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_SCANNED = "SCANNED";
    public static final String EXTRA_HIDE_PRIVATE_DATA = "HIDE_PRIVATE_DATA";
    public static final String EXTRA_BOOKED = "BOOKED";
    /** The contest ticket (of another player) the screen shows. */
    public static final String EXTRA_GLADIATOR_TICKET_ITEM = "GLADIATOR_TICKET_ITEM";

    /**
     * loadTicket sends SPORT and LOTTO to loadTicketByTID and any type containing "LUCKY" (in any
     * case) to the Lucky Six loader. Every other type, or no type, is loaded as a live or virtual
     * ticket, with LIVEBET as the default.
     */
    public static final String TYPE_SPORT = "SPORT";
    public static final String TYPE_LOTTO = "LOTTO";
    public static final String TYPE_LIVEBET = "LIVEBET";

    /** The booked ticket handed over by {@link #showBookedSportTicketDetails}; it is no extra. */
    private static DraftTicket bookedTicket;

    @Inject
    TicketDetailsPresenter presenter;

    @Inject
    MarketConfig marketConfig;

    private ActivityTicketDetailsBinding binding;
    private TicketDetailsAdapter adapter;
    private DraftTicket draftTicket;
    private String tid;

    public static void showTicketDetails(Context context, Ticket ticket, boolean isScanned) {
        context.startActivity(intent(context, ticket.getId(), TYPE_SPORT).putExtra(EXTRA_SCANNED, isScanned));
    }

    public static void showTicketDetails(Context context, LottoTicket ticket) {
        context.startActivity(intent(context, ticket.getTid(), TYPE_LOTTO));
    }

    /** A live or virtual ticket, loaded again by its id and kind. */
    public static void showTicketDetails(Context context, VirtualTicket ticket) {
        // With no bet slip type the ticket is loaded as LIVEBET. Otherwise the enum name becomes
        // TYPE, so a name containing LUCKY goes to the Lucky Six loader.
        String type = ticket.getBetSlipType() != null ? ticket.getBetSlipType().name() : TYPE_LIVEBET;
        context.startActivity(intent(context, ticket.getId(), type));
    }

    public static void showLivebetTicketDetailsByTid(Context context, VirtualTicket ticket) {
        context.startActivity(intent(context, ticket.getId(), TYPE_LIVEBET));
    }

    public static void showScannedSportTicketDetails(Context context, String tid) {
        context.startActivity(intent(context, tid, TYPE_SPORT).putExtra(EXTRA_SCANNED, true));
    }

    /**
     * A ticket of another player (a contest's ticket list): scanned, and with the player's private
     * data hidden when asked.
     */
    public static void showScannedSportTicketDetails(Context context, String tid, boolean hidePrivateData, TicketItem ticketItem) {
        context.startActivity(intent(context, tid, TYPE_SPORT)
                .putExtra(EXTRA_SCANNED, true)
                .putExtra(EXTRA_HIDE_PRIVATE_DATA, hidePrivateData)
                .putExtra(EXTRA_GLADIATOR_TICKET_ITEM, ticketItem));
    }

    public static void showScannedLottoTicketDetails(Context context, String tid) {
        context.startActivity(intent(context, tid, TYPE_LOTTO).putExtra(EXTRA_SCANNED, true));
    }

    /** The ticket a share code books: shown as a scanned ticket, and playable. */
    public static void showBookedSportTicketDetails(Context context, String tid, DraftTicket draftTicket) {
        // Set before the start so the next onCreate with BOOKED can take it. That onCreate clears
        // it, so the draft reaches one screen only. A second call before then replaces it.
        bookedTicket = draftTicket;
        context.startActivity(intent(context, tid, TYPE_SPORT)
                .putExtra(EXTRA_SCANNED, true)
                .putExtra(EXTRA_BOOKED, true));
    }

    /**
     * Every entry point passes through here, so each screen has TID and TYPE extras.
     */
    private static Intent intent(Context context, String tid, String type) {
        return new Intent(context, TicketDetailsActivity.class)
                .putExtra(EXTRA_TID, tid)
                .putExtra(EXTRA_TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The presenter becomes the adapter's callbacks, so injection must have run above.
        adapter = new TicketDetailsAdapter(moneyInputFormat);
        adapter.setCallbacks(presenter);
        // Scrolls to the last row. With no rows the count is 0, and max(0, -1) keeps position 0.
        adapter.setScrollCallback(() -> binding.ticketRows.scrollToPosition(Math.max(0, adapter.getItemCount() - 1)));
        binding.ticketRows.setLayoutManager(new LinearLayoutManager(this));
        binding.ticketRows.setAdapter(adapter);

        tid = getIntent().getStringExtra(EXTRA_TID);
        // A null id leaves only the label in the title.
        binding.activityTitle.setText(getString(R.string.ticket_id) + " " + (tid != null ? tid : ""));
        // These stay hidden until the presenter asks for them: the warning on a failed load, the
        // cancel button through showCancelButton, and the tax and share header from
        // presentTicketHeader.
        binding.warningMessage.setVisibility(View.GONE);
        binding.cancelTicket.setVisibility(View.GONE);
        binding.administrativeTaxHolder.setVisibility(View.GONE);
        binding.th.ticketShareHeader.setVisibility(View.GONE);
        // The button is disabled so a second tap sends no second cancel. showNetworkError and
        // showErrorMessage enable it again, and showSuccessCancelMessage hides it. tid is read at
        // click time, so an id from the header is used.
        binding.cancelTicket.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.cancelTicket.setEnabled(false);
            presenter.cancelTicket(tid);
        });

        // Given to the presenter here, before onResume starts any load.
        presenter.setHidePrivateData(getIntent().getBooleanExtra(EXTRA_HIDE_PRIVATE_DATA, false));

        // Only a booked intent takes the handed-over draft. Any other intent leaves draftTicket
        // null, so the screen is not playable.
        if (getIntent().getBooleanExtra(EXTRA_BOOKED, false)) {
            draftTicket = bookedTicket;
            bookedTicket = null;
        }
        // Playability is fixed once here. Simulate shows only for a playable ticket when the
        // presenter also allows it.
        boolean playable = draftTicket != null;
        binding.bottomLayout.setVisibility(playable ? View.VISIBLE : View.GONE);
        binding.simulateLayout.setVisibility(playable && presenter.isSimulateEnabled() ? View.VISIBLE : View.GONE);
        binding.play.setOnClickListener(v -> {
            // The booked rows become the user's draft ticket, at least at the minimal stake.
            if (draftTicket.getAmount() < presenter.getMinimalAmount()) {
                draftTicket.setAmount(presenter.getMinimalAmount());
            }
            // The screen closes after the draft is handed over.
            presenter.updateDraftTicket(draftTicket);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The ticket is (re)loaded each time the screen comes back, so its state is current.
        if (adapter.getItemCount() == 0) {
            // Runs only while no rows are shown. Once presentTicketData has filled the list,
            // coming back keeps the rows already shown.
            loadTicket();
        }
    }

    private void loadTicket() {
        binding.progressBar.setVisibility(View.VISIBLE);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        boolean scanned = getIntent().getBooleanExtra(EXTRA_SCANNED, false);
        // A missing or empty id sends no request and shows the not-found warning.
        if (TextUtils.isEmpty(tid)) {
            showNoTicketError();
        } else if (TYPE_SPORT.equals(type) || TYPE_LOTTO.equals(type)) {
            presenter.loadTicketByTID(tid, scanned, type);
        } else if (type != null && type.toUpperCase(Locale.US).contains("LUCKY")) {
            presenter.loadLuckySixTicketDetails(tid);
        } else if (getIntent().getBooleanExtra(EXTRA_HIDE_PRIVATE_DATA, false)) {
            presenter.loadLiveTicketNoAuth(tid, type != null ? type : TYPE_LIVEBET);
        } else {
            presenter.loadVflLiveVtoTicket(tid, type != null ? type : TYPE_LIVEBET);
        }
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
    public void presentTicketHeader(TicketDetailsPresenter.TicketData ticket) {
        if (ticket.tid != null) {
            // An id from the header replaces the one from the intent. The label below and a later
            // cancel both use it.
            tid = ticket.tid;
        }
        // time is taken as epoch milliseconds and is formatted in the device's default locale and
        // time zone.
        binding.th.time.setText(new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(ticket.time)));
        binding.th.status.setText(ticket.status != null ? TicketUtils.getTicketStatus(this, ticket.status) : "");
        binding.th.firstColumnLabel.setText(R.string.payin);
        binding.th.firstColumn.setText(moneyInputFormat.formatPayout(ticket.brutoPayin));
        binding.th.secondColumnLabel.setText(R.string.quota);
        binding.th.secondColumn.setText(moneyInputFormat.formatQuota(ticket.quota));
        // A positive win is shown as the payout. A win of 0 shows the potential payout instead.
        binding.th.thirdColumnLabel.setText(ticket.win > 0 ? R.string.payout : R.string.potential_payout);
        binding.th.thirdColumn.setText(moneyInputFormat.formatPayout(ticket.win > 0 ? ticket.win : ticket.potentialPayout));
        binding.th.ticketIdLabel.setText(tid);
        if (!TextUtils.isEmpty(ticket.jackpotCode)) {
            binding.th.jackpotHolder.setVisibility(View.VISIBLE);
            binding.th.jackpotCode.setText(ticket.jackpotCode);
        } else {
            binding.th.jackpotHolder.setVisibility(View.GONE);
        }
        // The tax row is only ever made visible here. With the tax off or an amount of 0 it stays
        // hidden from onCreate.
        if (presenter.getShowAdministrativeTax() && ticket.payinTaxAmount > 0) {
            binding.administrativeTaxHolder.setVisibility(View.VISIBLE);
            binding.administrativeTax.setText(moneyInputFormat.formatPayout(ticket.payinTaxAmount));
        }
        // The share code is asked for only when the presenter has one and private data is not
        // hidden. setShareCode then shows the share header.
        if (presenter.hasShareCode() && !getIntent().getBooleanExtra(EXTRA_HIDE_PRIVATE_DATA, false)) {
            presenter.getShareTicketCode(null);
        }
    }

    @Override
    public void presentTicketData(List<TicketDetailsItem> ticketPreview) {
        binding.progressBar.setVisibility(View.GONE);
        binding.warningMessage.setVisibility(View.GONE);
        // The whole list is replaced and rebound. The scroll callback is left to the adapter.
        adapter.setData(ticketPreview);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoTicketError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.warningMessage.setText(R.string.ticket_not_found);
        binding.warningMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCancelButton() {
        binding.cancelTicket.setVisibility(View.VISIBLE);
        binding.cancelTicket.setEnabled(true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showNetworkError() {
        binding.progressBar.setVisibility(View.GONE);
        // Any failed request ends the progress, and the cancel button is enabled again so a cancel
        // can be retried.
        binding.cancelTicket.setEnabled(true);
        Toast.makeText(this, R.string.api_generic_network_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessCancelMessage() {
        binding.progressBar.setVisibility(View.GONE);
        binding.cancelTicket.setVisibility(View.GONE);
        Toast.makeText(this, R.string.cancel_ticket_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.cancelTicket.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** A Lucky 6 ticket has its own details screen: this one hands over and closes. */
    @Override
    public void proxyLuckySixTicketDetails(TicketPayInRequest.Ticket ticketDetails) {
        // This screen finishes so that Back passes it and returns to the screen before.
        Lucky6TicketDetailsActivity.launchTicket(this, ticketDetails);
        finish();
    }

    @Override
    public void setShareCode(String code) {
        binding.th.ticketShareHeader.setVisibility(View.VISIBLE);
        binding.th.ticketShareCode.setText(code);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
