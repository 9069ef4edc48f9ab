package com.cydedor;

import android.app.Activity;
import android.app.AlertDialog;

import com.cydedor.backend.domain.interchange.livepayin.LivePayinRequest;
import com.cydedor.backend.domain.interchange.lotopayin.LotoPayinRequest;
import com.cydedor.backend.domain.interchange.sportpayin.TicketPayinRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The tickets whose pay-in is under way, by kind (sport, live, lotto), so that a second pay-in of
 * an equal ticket can be held until the user confirms it.
 */
public class TicketCache {

    /**
     * Created lazily in getInstance, which is synchronized so that only one instance is ever made.
     */
    private static TicketCache instance;

    /**
     * Lookups go by the requests' equals, so an equal ticket counts as present. Duplicates are
     * allowed, and each add needs its own remove.
     */
    private final List<TicketPayinRequest> bettingTickets = new ArrayList<>();
    private final List<LivePayinRequest> liveTickets = new ArrayList<>();
    private final List<LotoPayinRequest> lotoTickets = new ArrayList<>();

    private TicketCache() {
    }

    public static synchronized TicketCache getInstance() {
        if (instance == null) {
            instance = new TicketCache();
        }
        return instance;
    }

    public synchronized boolean checkBettingTicketExists(TicketPayinRequest req) {
        return bettingTickets.contains(req);
    }

    public synchronized void addBettingTicket(TicketPayinRequest req) {
        bettingTickets.add(req);
    }

    public synchronized void removeBettingTicket(TicketPayinRequest req) {
        // List.remove drops only the first equal entry; other equal entries stay.
        bettingTickets.remove(req);
    }

    public synchronized boolean checkLiveTicketExists(LivePayinRequest req) {
        return liveTickets.contains(req);
    }

    public synchronized void addLiveTicket(LivePayinRequest req) {
        liveTickets.add(req);
    }

    public synchronized void removeLiveTicket(LivePayinRequest req) {
        liveTickets.remove(req);
    }

    public synchronized boolean checkLotoTicketExists(LotoPayinRequest req) {
        return lotoTickets.contains(req);
    }

    public synchronized void addLotoTicket(LotoPayinRequest req) {
        lotoTickets.add(req);
    }

    public synchronized void removeLotoTicket(LotoPayinRequest req) {
        lotoTickets.remove(req);
    }

    /**
     * Tells the user that the same ticket is being paid in, on the UI thread: OK continues the
     * paused pay-in, Cancel stops it.
     */
    public void showInfoDialog(final Activity activity, final Pausable pausable) {
        // The dialog must be built on the UI thread, so background tasks may call this directly.
        // Because it cannot be cancelled, the paused pay-in is always either continued or
        // cancelled.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage(R.string.payment_in_progress)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> pausable.continueExecution())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> pausable.cancelExecution())
                .show());
    }
}
